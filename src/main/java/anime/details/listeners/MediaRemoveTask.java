/*
 * An RxJava Action that deletes the given media through the activity repository's DAO when run. It
 * does no thread switching itself, so the caller's scheduler decides where the delete runs.
 */
package anime.details.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.functions.Action;

public final class MediaRemoveTask implements Action {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public MediaRemoveTask(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        activity.mediaRepository.mediaDao.deleteMedia(media);
    }
}
