package com.galribex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Close button of the player's close-buttons row.
 */
public class CloseStateImageButton extends ImageButton {

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
