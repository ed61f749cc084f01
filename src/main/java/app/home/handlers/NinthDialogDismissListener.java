/*
 * Click handler that calls dismiss() on the dialog passed at construction whenever it is clicked.
 */
package app.home.handlers;

import android.app.Dialog;
import android.view.View;

public final class NinthDialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;
  
  public NinthDialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View it) {
    dialog.dismiss();
  }
}
