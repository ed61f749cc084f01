package core.player.ui.playback.helper;

import android.content.Context;

import app.ui.player.controller.PlayerController;

/**
 * Playback helper the player view attaches to its controller.
 */
public class PlaybackHelper {

    public final Context context;
    public final PlayerController controller;

    public PlaybackHelper(Context context, PlayerController controller) {
        this.context = context;
        this.controller = controller;
    }
}
