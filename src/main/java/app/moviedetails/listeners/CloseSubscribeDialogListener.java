/*
 * Dismisses the given dialog on click; DownloadClickListener attaches it to the close button of
 * the subscribe dialog.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseSubscribeDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseSubscribeDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
