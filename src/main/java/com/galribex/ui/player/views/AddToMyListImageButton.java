package com.galribex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ui.R;

/**
 * Player button that adds the media to my list; its icon shows whether it is in the list.
 */
public class AddToMyListImageButton extends ImageButton {

    public AddToMyListImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Binding adapter: a check when the media is in my list, a plus otherwise. */
    public static void bindAddedToList(AddToMyListImageButton button, boolean addedToList) {
        button.setImageResource(addedToList ? R.drawable.exo_ic_check : android.R.drawable.ic_input_add);
    }
}
