/*
 * Click listener that closes the Dialog given at construction; the clicked view itself is ignored.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissPreviewDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissPreviewDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
