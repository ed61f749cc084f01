/*
 * An RxJava Action that saves the given media through the activity's repository DAO when run. The
 * save happens on whatever thread the Rx chain invoking it runs on.
 */
package app.moviedetails.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class SaveMediaRunnable implements io.reactivex.rxjava3.functions.Action {
    public final MovieDetailsActivity activity;
    public final Media media;

    public SaveMediaRunnable(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        activity.mediaRepository.mediaDao.saveMedia(media);
    }
}
