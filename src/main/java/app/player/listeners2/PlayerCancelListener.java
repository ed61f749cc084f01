/*
 * Dialog cancel listener that reports every cancel to the player as onDialogClosed(true).
 */
package app.player.listeners2;

import android.content.DialogInterface;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerCancelListener implements DialogInterface.OnCancelListener {

    public final EasyPlexMainPlayer player;

    public PlayerCancelListener(EasyPlexMainPlayer activity) {
        player = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        player.onDialogClosed(true);
    }
}
