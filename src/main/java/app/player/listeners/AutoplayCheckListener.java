/*
 * Saves the autoplay setting whenever the bound checkbox changes. The host is cast to the
 * player-controller binding, and its bound controller's player is cast to the main player
 * activity. The checked state is then written as "autoplay_check" through that activity's
 * preferences editor, and an on or off toast follows.
 */
package app.player.listeners;

import android.widget.CompoundButton;
import android.widget.Toast;

import anime9.com.R;

import app.databinding.PlayerControllerBinding;
import app.ui.player.controller.PlayerController;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {

    public interface AutoplayHost {
    }

    public final AutoplayHost host;

    /**
     * The int argument is ignored, and the host must really be a PlayerControllerBinding or the
     * cast in onCheckedChanged fails.
     */
    public AutoplayCheckListener(AutoplayHost host, int unused) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PlayerController controller = ((PlayerControllerBinding) host).viewState;
        // With no controller bound the change is dropped, so nothing is saved and no toast
        // appears.
        if (!(controller != null)) return;

        EasyPlexMainPlayer playerActivity = (EasyPlexMainPlayer) controller.player;

        if (isChecked) {
            playerActivity.editor.putBoolean("autoplay_check", true).apply();
            Toast.makeText(playerActivity, playerActivity.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
        } else {
            playerActivity.editor.putBoolean("autoplay_check", false).apply();
            Toast.makeText(playerActivity, playerActivity.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
        }
    }
}
