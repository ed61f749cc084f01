package anime.details.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * A listener that dismiss dialog when clicked on.
 */
public final class CloseDialogListener implements View.OnClickListener {

    /**
     * The dialog instance.
     */
    public final Dialog dialog;

    /**
     * Constructs a new CloseDialogListener with the provided dialog instance.
     *
     * @param dialog The dialog instance to be dismissed.
     */
    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Called when the view is clicked.
     *
     * @param view The view that was clicked.
     */

    @Override
    public final void onClick(View view) {
        // Every click dismisses the same dialog that was passed to the constructor; the listener
        // holds no other state.
        dialog.dismiss();
    }
}
