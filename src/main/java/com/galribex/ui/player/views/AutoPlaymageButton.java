package com.galribex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ui.R;

/**
 * Player button that switches autoplay of the next item; its icon shows the state.
 */
public class AutoPlaymageButton extends ImageButton {

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binding adapter: the repeat-all icon when autoplay is on, repeat-off otherwise. */
    public static void bindAutoPlay(AutoPlaymageButton button, boolean autoPlayEnabled) {
        button.setImageResource(autoPlayEnabled ? R.drawable.exo_controls_repeat_all : R.drawable.exo_controls_repeat_off);
    }
}
