/*
 * Dismisses the dialog given at construction whenever the view this listener is set on is clicked.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog cancelClickListener) {
        dialog = cancelClickListener;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
