package com.galribex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.R;

/**
 * Subtitle button of the player controls.
 */
public class SubstitleImageButton extends ImageButton {

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binding adapter: the subtitle-on icon when subtitles are shown, subtitle-off otherwise. */
    public static void bindSubtitle(ImageView view, boolean subtitleEnabled) {
        view.setImageResource(subtitleEnabled ? R.drawable.exo_ic_subtitle_on : R.drawable.exo_ic_subtitle_off);
    }
}
