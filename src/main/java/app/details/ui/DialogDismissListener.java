/*
 * Click listener that dismisses the dialog it was built with; the dialog is fixed at construction
 * and never replaced.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog "close" button: dismiss the owner dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    private final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
