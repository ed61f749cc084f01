package app.details.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Same body as {@code DialogDismissListener}: dismisses the given dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {

    private final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog it was built with. The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
