package com.galribex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ui.R;

/**
 * Play/pause button of the player controls.
 */
public class PlayStateImageButton extends ImageButton {

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binding adapter: a pause icon while playing, a play icon otherwise. */
    public static void bindPlayState(ImageButton button, boolean playing) {
        button.setImageResource(playing ? R.drawable.exo_controls_pause : R.drawable.exo_controls_play);
    }
}
