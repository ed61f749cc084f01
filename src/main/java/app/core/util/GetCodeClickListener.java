package app.core.util;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the start-up message dialog: the message is read, so the dialog is dismissed.
 */
public final class GetCodeClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public GetCodeClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
