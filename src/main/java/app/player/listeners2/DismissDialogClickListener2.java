/*
 * Click handler bound to one dialog; a click on its view closes that dialog through dismiss.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int mode = EasyPlexMainPlayer.playerMode;
        this.dialog.dismiss();
    }

    public DismissDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
