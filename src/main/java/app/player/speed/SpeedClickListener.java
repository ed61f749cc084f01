/*
 * Handles a choice in the playback speed dialog. The chosen index picks a Float from speedValues
 * and a String from speedLabels, so the two lists must be parallel. It applies the new speed to
 * the menu's player, updates the controller's speed text, and closes the dialog.
 */
package app.player.speed;

import android.content.DialogInterface;

import com.google.android.exoplayer2.PlaybackParameters;

import androidx.databinding.ObservableField;
import app.helpers.CommonHelpers;
import app.player.ads.bridge.PlayerEventListener;
import app.ui.player.controller.PlayerController;

import java.util.ArrayList;

public final class SpeedClickListener implements DialogInterface.OnClickListener {
    public final SpeedMenu speedMenu;
    public final ArrayList speedValues;
    public final ArrayList speedLabels;

    public SpeedClickListener(SpeedMenu speedMenu, ArrayList speedValues, ArrayList speedLabels) {
        this.speedMenu = speedMenu;
        this.speedValues = speedValues;
        this.speedLabels = speedLabels;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SpeedMenu speedMenu = this.speedMenu;
        ArrayList speedValues = this.speedValues;
        ArrayList speedLabels = this.speedLabels;
        PlaybackParameters playbackParameters = speedMenu.player.getPlaybackParameters();
        // The index reaches both lists, so a list shorter than the dialog's items throws
        // IndexOutOfBoundsException; the old pitch is kept so only speed changes.
        PlaybackParameters newParameters = new PlaybackParameters(((Float) speedValues.get(which)).floatValue(), playbackParameters.pitch);
        speedMenu.player.setPlaybackParameters(newParameters);
        PlayerEventListener playerEventListener = speedMenu.activity.getPlayerController();
        // Wraps the chosen label between "Speed (" and ")" through the CommonHelpers builder
        // helpers.
        String speedLabel = CommonHelpers.appendPair(CommonHelpers.newBuilderFrom("Speed ("), (String) speedLabels.get(which), ")");
        // Update the speed label shown by the player controls
        ObservableField speedText = ((PlayerController) playerEventListener).speedText;
        // This compares references, not text, so a new but equal string still goes through set and
        // notifyChange.
        if (speedLabel != speedText.get()) {
            speedText.set(speedLabel);
            speedText.notifyChange();
        }
        // Closes the dialog only after the speed and label are applied.
        dialogInterface.dismiss();
    }
}
