/*
 * Deferred insert of the captured media into the favorites DAO, reached through the poster list
 * holder's adapter repository; nothing is written until the action is run.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

public final class AddWatchlistQueueTask implements io.reactivex.rxjava3.functions.Action {
    public final PosterListAdapter.PosterViewHolder holder;
    public final Media media;

    public AddWatchlistQueueTask(PosterListAdapter.PosterViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void run() {
        var holder = this.holder;
        var media = this.media;
        holder.adapter.repository.favoritesDao.insert(media);
    }
}
