/*
 * Click handler for the go-pro link in the media adapter's ad dialog: it opens the settings screen
 * from the ad context's activity and then dismisses the dialog it was built with.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PlayerMediaAdapter.PlayerAdContext owner;


    public GoProClickListener(PlayerMediaAdapter.PlayerAdContext playerAdContext, Dialog dialog) {
        this.owner = playerAdContext;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.outer.activity.startActivity(new Intent(this.owner.outer.activity, SettingsActivity.class));
        // The dialog is closed after the settings activity is started.
        this.dialog.dismiss();
    }
}
