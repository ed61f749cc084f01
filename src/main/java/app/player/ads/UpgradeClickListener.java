/*
 * Click handler for the upgrade link in the episode adapter's ad dialog: it opens the settings
 * screen from the outer adapter's context, then dismisses the dialog.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class UpgradeClickListener implements View.OnClickListener {
    public final PlayerEpisodeAdapter.ServerAdCallback owner;
    public final Dialog dialog;


    public UpgradeClickListener(PlayerEpisodeAdapter.ServerAdCallback serverAdCallback, Dialog dialog) {
        this.owner = serverAdCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The same context both builds the Intent and starts the activity.
        this.owner.outer.context.startActivity(new Intent(this.owner.outer.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
