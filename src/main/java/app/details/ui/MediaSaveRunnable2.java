/*
 * RxJava Action that saves the given media through the row adapter's repository media store, on
 * whichever thread runs it.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stores the media through the row adapter's repository.
 */
public final class MediaSaveRunnable2 implements Action {

    private final MovieRowAdapter.MovieRowViewHolder holder;
    private final Media media;

    public MediaSaveRunnable2(
        MovieRowAdapter.MovieRowViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void run() {
        MovieRowAdapter.MovieRowViewHolder holder = this.holder;
        Media media = this.media;
        // Goes straight to repository.mediaStore, where MediaRemoveRunnable calls removeMedia on
        // the repository itself.
        holder.owner.repository.mediaStore.saveMedia(media);
    }
}
