/*
 * RxJava Action that asks the row adapter's repository to remove the given media; it starts no
 * thread itself, so it runs on whatever thread subscribes it.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Action;

/** Row adapter - remove the media through the repository. */
public final class MediaRemoveRunnable implements Action {

    private final MovieRowAdapter.MovieRowViewHolder holder;
    private final Media media;

    public MediaRemoveRunnable(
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
        // The repository is read through the holder when the action runs, not when it is built.
        holder.owner.repository.removeMedia(media);
    }
}
