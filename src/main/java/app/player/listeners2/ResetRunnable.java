/*
 * Rx action that saves the player's currentMedia to the repository, reading the field when the
 * action runs, not when it is built.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class ResetRunnable implements io.reactivex.rxjava3.functions.Action {
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.player;
        player.mediaRepository.storeMedia(player.currentMedia);
    }

    public ResetRunnable(EasyPlexMainPlayer player) {
        this.player = player;
    }

}
