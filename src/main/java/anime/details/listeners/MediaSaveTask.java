/*
 * An RxJava Action that saves the given media through the activity's media repository when run. It
 * switches no threads, so where the save runs depends on how the caller schedules it.
 */
package anime.details.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.functions.Action;

public final class MediaSaveTask implements Action {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public MediaSaveTask(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        activity.mediaRepository.saveMedia(media);
    }
}
