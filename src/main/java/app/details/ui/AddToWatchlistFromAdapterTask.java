/*
 * Rx Action that inserts one Media through the DAO of the owning MediaAdapter's repository;
 * AdapterWatchlistToggleListener wraps it in a CompletableFromAction so the insert runs only when
 * that Completable is subscribed.
 */
package app.details.ui;

import app.details.ui.MediaAdapter.MediaViewHolder;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

public final class AddToWatchlistFromAdapterTask implements Action {
    public final MediaViewHolder owner;
    public final Media media;

    public AddToWatchlistFromAdapterTask(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void run() {
        MediaViewHolder owner = this.owner;
        Media media = this.media;
        owner.adapter.repository.mediaDao.insert(media);
    }
}
