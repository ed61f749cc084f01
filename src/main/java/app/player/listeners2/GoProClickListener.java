package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The "go pro" button of the watch-to-unlock dialog: opens the settings screen, as
 * SettingsClickListener does, and closes the dialog.
 */
public final class GoProClickListener implements View.OnClickListener {
    public final SettingsClickListener settings;

    public GoProClickListener(EasyPlexMainPlayer player, Dialog dialog) {
        this.settings = new SettingsClickListener(player, dialog);
    }

    @Override
    public void onClick(View view) {
        settings.onClick(view);
    }
}
