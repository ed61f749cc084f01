/*
 * Click listener that only dismisses the dialog it was built with, whichever view was tapped.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(Dialog bottomSheetDialog) {
        dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

}
