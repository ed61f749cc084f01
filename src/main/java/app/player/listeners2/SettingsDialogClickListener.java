/*
 * Opens the settings screen from a dialog button, then closes the dialog. The dialog and the
 * player were both captured when the listener was built.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.settings.SettingsActivity;

public final
class SettingsDialogClickListener implements View.OnClickListener {
    public final Dialog d;


    @Override
    public final void onClick(View it) {
        EasyPlexMainPlayer player = this.player;
        Dialog d = this.d;
        // The player's context launches the activity, and only after the intent is sent is the
        // dialog dismissed.
        player.startActivity(new Intent(player, SettingsActivity.class));
        d.dismiss();
    }

    public SettingsDialogClickListener(EasyPlexMainPlayer player, Dialog d) {
        this.player = player;
        this.d = d;
    }

    public final EasyPlexMainPlayer player;
}
