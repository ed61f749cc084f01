/*
 * Toggles a media's watchlist membership from a PosterListAdapter row. containsMediaKey, checked
 * against the adapter's repository, chooses removal or addition. The chosen task is wrapped in a
 * Completable and handed to CommonHelpers.dispatchResult with the io scheduler and the adapter's
 * executor, so it joins the disposables the adapter clears. The icon and the toast change at once
 * and do not wait for the background task.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import com.galribex.data.local.entity.Media;

import anime9.com.R;
import app.helpers.CommonHelpers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Watchlist button of a PosterListAdapter row: removes the media when listed, adds it otherwise. */
public final class PosterFavoriteClickListener implements View.OnClickListener {

    private final PosterListAdapter.PosterViewHolder holder;
    private final Media media;

    public PosterFavoriteClickListener(PosterListAdapter.PosterViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // The repository is asked on every click, not once at bind time, so repeated taps
        // alternate between removing and adding.
        if (CommonHelpers.containsMediaKey(media, holder.adapter.repository)) {
            CommonHelpers.dispatchResult(new CompletableFromAction(new RemoveWatchlistMovieTask(holder, media)), Schedulers.io(), holder.adapter.executor);
            // The icon is switched immediately, so it shows the new state even while the removal
            // is still running on the io scheduler.
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            CommonHelpers.dispatchResult(new CompletableFromAction(new AddWatchlistQueueTask(holder, media)), Schedulers.io(), holder.adapter.executor);
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(holder.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
