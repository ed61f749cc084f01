package app.details.ui;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

/**
 * Adds the media to the watchlist or removes it, depending on whether its key is already stored.
 */
public final class WatchlistToggleClick implements View.OnClickListener {
    public final PosterAdapter.PosterAdapterHolder holder;
    public final Media media;

    public WatchlistToggleClick(PosterAdapter.PosterAdapterHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        if (CommonHelpers.containsMediaKey(media, holder.adapter.repository)) {
            y.a.a_2.c("Removed From Watchlist");
            // The database change runs on the adapter's executor. The icon and toast follow the
            // containsMediaKey check made before the task is queued.
            CommonHelpers.runAndTrack(new p.d.o.f.e.a.a_2(new RemoveMovieFromWatchlistTask(holder, media)), p.d.o.h.a_2.b_3, holder.adapter.executor);
            holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(holder.adapter.context, "Removed From Watchlist", 0).show();
        } else {
            y.a.a_2.c("Added To Watchlist");
            CommonHelpers.runAndTrack(new p.d.o.f.e.a.a_2(new AddWatchlistTask(holder, media)), p.d.o.h.a_2.b_3, holder.adapter.executor);
            holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(holder.adapter.context, "Added To Watchlist", 0).show();
        }
    }
}
