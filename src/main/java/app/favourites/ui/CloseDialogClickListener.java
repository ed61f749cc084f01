package app.favourites.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Close-button icon inside the confirmation dialog.
 *
 * <p>Simply dismisses the dialog without performing any action.</p>
 *
 * @see ShowRemoveDialogClickListener
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
 * Dismisses the confirmation dialog.
 */
@Override
    public final void onClick(View v)
    {
        // This closes the dialog without removing anything, the same as the cancel button.
        dialog.dismiss();
    }
}
