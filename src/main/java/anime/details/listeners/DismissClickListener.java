package anime.details.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Listener class to dismiss the provided dialog
 */
public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * Constructs a new DismissClickListener instance.
     *
     * @param dialog The dialog to dismiss.
     */
    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Dismisses the dialog given to the constructor on every click. A null dialog throws here.
        dialog.dismiss();
    }
}
