/*
 * Closes the given dialog when the view it listens to is clicked.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;

  public final class DismissClickListener implements View.OnClickListener {

  private final Dialog dialog;

  public DismissClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override public final void onClick(View view) {
      dialog.dismiss();
  }
}
