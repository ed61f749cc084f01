/*
 * Rx Action that inserts one Media through the repository DAO of the MovieListAdapter behind a
 * PreviewViewHolder; nothing is written until run() is called, for example by a
 * CompletableFromAction wrapping it.
 */
package app.details.ui;

import app.details.ui.MovieListAdapter.PreviewViewHolder;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

public final class AddToWatchlistFromDetailsTask implements Action {
    public final PreviewViewHolder owner;
    public final Media media;

    public AddToWatchlistFromDetailsTask(PreviewViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void run() {
        PreviewViewHolder owner = this.owner;
        Media media = this.media;
        owner.adapter.repository.mediaDao.insert(media);
    }
}
