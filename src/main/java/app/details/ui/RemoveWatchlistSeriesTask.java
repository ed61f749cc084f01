/*
 * Removes the captured series media via the series list adapter's repository delete method when
 * run, mirroring AddWatchlistEpisodeTask on the same holder type.
 */
package app.details.ui;

import com.galribex.data.local.entity.Media;

public final class RemoveWatchlistSeriesTask implements io.reactivex.rxjava3.functions.Action {
    public final SeriesListAdapter.SeriesViewHolder holder;
    public final Media media;

    public RemoveWatchlistSeriesTask(SeriesListAdapter.SeriesViewHolder holder, Media media) {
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
