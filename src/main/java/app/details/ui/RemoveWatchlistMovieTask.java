/*
 * Deletes the captured media through the poster list adapter's repository when run; it is the
 * removal counterpart of AddWatchlistQueueTask, which inserts into the favorites DAO.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

public final class RemoveWatchlistMovieTask implements io.reactivex.rxjava3.functions.Action {
    public final PosterListAdapter.PosterViewHolder holder;
    public final Media media;

    public RemoveWatchlistMovieTask(PosterListAdapter.PosterViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void run() {
        var holder = this.holder;
        var media = this.media;
        holder.adapter.repository.delete(media);
    }
}
