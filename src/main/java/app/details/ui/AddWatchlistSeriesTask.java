/*
 * Action that adds the captured media to the favorites DAO via the media card holder's adapter
 * repository, doing the write only when a subscriber runs it.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

public final class AddWatchlistSeriesTask implements io.reactivex.rxjava3.functions.Action {
    public final MediaCardAdapter.MediaCardViewHolder holder;
    public final Media media;

    public AddWatchlistSeriesTask(MediaCardAdapter.MediaCardViewHolder holder, Media media) {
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
