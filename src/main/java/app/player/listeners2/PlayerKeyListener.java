/*
 * Dialog key listener that calls onDialogClosed(true) for every key event, so one press triggers
 * it for both key down and key up. It returns false, so the dialog still handles the key itself.
 */
package app.player.listeners2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerKeyListener implements DialogInterface.OnKeyListener {

    public final EasyPlexMainPlayer player;

    public PlayerKeyListener(EasyPlexMainPlayer activity) {
        player = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        player.onDialogClosed(true);
        return false;
    }


}
