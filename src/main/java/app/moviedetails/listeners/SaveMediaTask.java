/*
 * Removes the given media from the repository favorites when run as an RxJava Action;
 * WatchlistClickListener wraps it in a Completable on the io scheduler for its removal path.
 */
package app.moviedetails.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class SaveMediaTask implements io.reactivex.rxjava3.functions.Action {
    public final MovieDetailsActivity activity;
    public final Media media;

    public SaveMediaTask(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        activity.mediaRepository.removeFavorite(media);
    }
}
