/*
 * Writes the captured media into the favorites DAO through the series view holder's adapter
 * repository when run, so the insert happens on whatever scheduler the caller subscribes with.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

public final class AddWatchlistEpisodeTask implements io.reactivex.rxjava3.functions.Action {
    public final SeriesListAdapter.SeriesViewHolder holder;
    public final Media media;

    public AddWatchlistEpisodeTask(SeriesListAdapter.SeriesViewHolder holder, Media media) {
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
