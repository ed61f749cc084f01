/*
 * Rx Action for PosterAdapter holders that calls removeFromWatchlist on the adapter's repository
 * with the captured Media; nothing is removed until run() is called.
 */
package app.details.ui;

import app.details.ui.PosterAdapter.PosterAdapterHolder;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

public final class RemoveMovieFromWatchlistTask implements Action {
    public final PosterAdapterHolder owner;
    public final Media media;

    public RemoveMovieFromWatchlistTask(PosterAdapterHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void run() {
        PosterAdapterHolder owner = this.owner;
        Media media = this.media;
        owner.adapter.repository.removeFromWatchlist(media);
    }
}
