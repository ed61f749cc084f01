/*
 * Click listener whose only effect is dismissing the dialog it was built with. It serves as the
 * report dialog's close handler.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

public final class StaticDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public StaticDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;


        dialog.dismiss();
    }
}
