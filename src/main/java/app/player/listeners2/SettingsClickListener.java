/*
 * Click handler that opens the settings screen from a dialog and then closes that dialog.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer activity;
    public final Dialog dialog;


    public SettingsClickListener(EasyPlexMainPlayer easyPlexMainPlayer, Dialog dialog) {
        activity = easyPlexMainPlayer;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer easyPlexMainPlayer = activity;
        Dialog dialog = this.dialog;

        // The settings activity is started before the dialog is dismissed, both on the same click.
        easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
        dialog.dismiss();

    }
}
