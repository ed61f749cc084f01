/*
 * Click handler that dismisses the trending dialog it holds when the close view is clicked.
 */
package app.home.handlers;

import android.app.Dialog;
import android.view.View;

public final class TrendingCloseListener implements View.OnClickListener {
  public final Dialog dialog;
  
  public TrendingCloseListener(Dialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View it) {
    dialog.dismiss();
  }
}
