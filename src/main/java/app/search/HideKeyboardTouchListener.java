package app.search;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the keyboard when the result area is touched; the touch itself goes on as usual.
 */
public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    public HideKeyboardTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.hideKeyboard();
        return false;
    }
}
