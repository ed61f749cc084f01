/*
 * Click listener that dismisses its given dialog on any click, exactly as DialogDismissListener
 * does.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;



    public final class DialogDismissOnClickListener implements View.OnClickListener {
        public final Dialog dialog;

        public DialogDismissOnClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View it) {
            this.dialog.dismiss();
        }
}
