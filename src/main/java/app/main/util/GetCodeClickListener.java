package app.main.util;

import android.app.Dialog;
import android.view.View;

/**
 * Confirm button of the dialog that tells a download is not available: the notice is read, so the
 * dialog is dismissed.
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
