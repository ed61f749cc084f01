/*
 * Dismisses the dialog passed in at construction as soon as the view this listener is attached to
 * is clicked.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dismissClickListener) {
        dialog = dismissClickListener;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
