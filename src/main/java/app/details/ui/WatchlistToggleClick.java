package app.details.ui;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

/**
 * Toggles a poster's watchlist membership on click. It asks CommonHelpers whether the repository
 * already holds the media, then schedules the matching remove or add action on the io scheduler
 * tracked by the adapter's executor, swaps the favorite icon and shows a toast.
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
        // The membership check decides the direction; a media reported as present is removed,
        // anything else is added.
        if (CommonHelpers.containsMediaKey(media, holder.adapter.repository)) {
            timber.log.Timber.d("Removed From Watchlist");
            CommonHelpers.runAndTrack(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new RemoveMovieFromWatchlistTask(holder, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), holder.adapter.executor);
            // The icon and toast change at once without waiting for the background write, so the
            // UI reflects the intended state even while the database work is still pending.
            holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            timber.log.Timber.d("Added To Watchlist");
            CommonHelpers.runAndTrack(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new AddWatchlistTask(holder, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), holder.adapter.executor);
            holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(holder.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
