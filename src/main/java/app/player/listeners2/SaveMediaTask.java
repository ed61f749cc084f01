/*
 * Action that saves the player's current media through the repository's DAO. It reads player.media
 * when run, not when created, so it stores the value current at that moment.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class SaveMediaTask implements io.reactivex.rxjava3.functions.Action {
    public final EasyPlexMainPlayer player;
    @Override
    public final void run() {
        final EasyPlexMainPlayer player = this.player;
        player.repository.mediaDao.saveMedia(player.media);
    }

    public SaveMediaTask(final EasyPlexMainPlayer player) {
        this.player = player;
    }
}
