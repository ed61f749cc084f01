/*
 * Click listener that dismisses the dialog given at construction; the clicked view itself is
 * ignored.
 */
package app.home.handlers;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public CloseDialogListener(Dialog dialog) { this.dialog = dialog; }
    @Override public final void onClick(View v) { this.dialog.dismiss(); }
}
