package app.player.listeners2;

import com.galribex.data.local.entity.Stream;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.repository.MediaRepository2;

/**
 * Adds player.currentStream to the local repository; the stream is read when this runs, not
 * when it is built.
 */
public final class StreamDeleteRunnable implements io.reactivex.rxjava3.functions.Action {
    public final EasyPlexMainPlayer player;

    @Override
    public final void run() {
        EasyPlexMainPlayer player = this.player;
        MediaRepository2 repository = player.mediaRepository;
        Stream stream = player.currentStream;
        repository.localRepository.insert(stream);
    }

    public StreamDeleteRunnable(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
