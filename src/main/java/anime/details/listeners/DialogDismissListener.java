package anime.details.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * A simple OnClickListener to dismiss the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog; // Dialog that this listener will dismiss

    // Constructor for the listener
    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog; // Initialize the dialog reference
    }

    @Override
    public final void onClick(View view) {
        // A null dialog passes construction and throws NullPointerException on the first click.
        Dialog dialog = this.dialog; // Store the reference to the dialog

        dialog.dismiss(); // Dismiss the dialog
    }


}
