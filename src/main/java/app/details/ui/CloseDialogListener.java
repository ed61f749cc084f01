/*
 * Click listener that dismisses the Dialog it was built with; ShowPreviewDialogListener attaches
 * it to the preview's close button.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
