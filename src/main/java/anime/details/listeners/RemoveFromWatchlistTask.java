/*
 * Deletes the given media from the watchlist through the activity's loader; WatchlistClickListener
 * wraps it in a Completable on the IO scheduler so the delete runs off the main thread.
 */
package anime.details.listeners;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

/**
 * Listener class to remove media from watchlist.
 */
public final class RemoveFromWatchlistTask implements io.reactivex.rxjava3.functions.Action {
    
    public final AnimeDetailsActivity activity;
    public final Media media;

    public RemoveFromWatchlistTask(AnimeDetailsActivity activity, Media media) {
       
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        activity.loader.removeFromWatchlist(media);
    }
}
