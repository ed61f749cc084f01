/*
 * Click listener that dismisses the dialog it was constructed with; PlayClickListener2 attaches it
 * to the subscribe dialog's close button.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }
}
