/*
 * Keeps one dialog from construction and calls its dismiss() on every click of the view this
 * listener is set on.
 */
package anime.details.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses a dialog.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
