/*
 * Rx Action that deletes the player's current stream entity from the database through the
 * repository's stream DAO, logging its title first.
 */
package app.player.listeners2;

import com.galribex.data.local.entity.Stream;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import app.data.repository.MediaRepository2;

public final class RemoveStreamTask implements io.reactivex.rxjava3.functions.Action {
    public final EasyPlexMainPlayer self;

    public RemoveStreamTask(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.self = easyPlexMainPlayer;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = this.self;
        MediaRepository2 mediaRepository = easyPlexMainPlayer.mediaRepository;
        // The stream is read from the player when the action runs, not at construction, so the
        // delete targets whichever stream is current at that moment.
        Stream stream = easyPlexMainPlayer.stream;
        // Throws NullPointerException when the repository is unset, before anything is logged or
        // deleted.
        Objects.requireNonNull(mediaRepository);
        timber.log.Timber.d("Removing %s to database", stream.title4);
        mediaRepository.streamDao.delete(stream);
    }
}
