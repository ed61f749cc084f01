/*
 * Closes the dialog supplied at construction when the view holding this listener is clicked.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseClickListener(Dialog closeClickListener) {
        dialog = closeClickListener;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
