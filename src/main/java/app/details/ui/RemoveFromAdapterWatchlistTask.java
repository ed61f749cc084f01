/*
 * Rx Action that asks the MediaAdapter's repository to removeFromWatchlist the captured Media;
 * AdapterWatchlistToggleListener runs it through a CompletableFromAction on the IO scheduler.
 */
package app.details.ui;

import app.details.ui.MediaAdapter.MediaViewHolder;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

public final class RemoveFromAdapterWatchlistTask implements Action {
    public final MediaViewHolder owner;
    public final Media media;

    public RemoveFromAdapterWatchlistTask(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void run() {
        MediaViewHolder owner = this.owner;
        Media media = this.media;
        owner.adapter.repository.removeFromWatchlist(media);
    }
}
