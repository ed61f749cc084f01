package app.main.util;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the dialog that tells a download is not available: dismisses it.
 */
public final class CloseAboutDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseAboutDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
