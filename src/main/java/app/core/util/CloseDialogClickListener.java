package app.core.util;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the start-up message dialog: dismisses it.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
