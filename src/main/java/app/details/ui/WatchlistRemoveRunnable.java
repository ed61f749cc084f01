package app.details.ui;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

/**
 * Removes the media entity through the repository; run on the IO
 * scheduler by the watchlist toggle.
 */
public final class WatchlistRemoveRunnable implements Action {

    private final MovieListAdapter.MovieViewHolder holder;
    private final Media media;

    public WatchlistRemoveRunnable(
        MovieListAdapter.MovieViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    /**
     * Called by WatchlistToggleListener on Schedulers.io(). It removes the media through the list
     * adapter's repository, off the click thread.
     */
    @Override
    public final void run() {
        MovieListAdapter.MovieViewHolder holder = this.holder;
        Media media = this.media;
        holder.owner.repository.removeMedia(media);
    }
}
