package app.favourites.ui;

import android.app.Dialog;
import android.view.View;

/**
 * "Cancel" button inside the confirmation dialog.
 *
 * <p>Simply dismisses the dialog without performing any action.</p>
 *
 * @see ShowRemoveDialogClickListener
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    /**
 * Dismisses the confirmation dialog.
 */
@Override
    public final void onClick(View v)
    {
        // This only dismisses the dialog. No task is submitted, so the item stays in history.
        dialog.dismiss();
    }
}
