/*
 * Dismisses its dialog when clicked; the subscribe dialog built on a history-item click attaches
 * it to the close button.
 */
package app.ui.history;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
