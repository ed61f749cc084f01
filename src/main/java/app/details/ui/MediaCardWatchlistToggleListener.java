/*
 * Toggles watchlist membership for a MediaCardAdapter card. The click checks
 * CommonHelpers.containsMediaKey against the adapter's repository, builds a RemoveWatchlistTask or
 * an AddWatchlistSeriesTask, wraps it in a CompletableFromAction and passes it to
 * CommonHelpers.dispatchResult with Schedulers.io() and the adapter's CompositeDisposable. The
 * button icon and a short toast then show the new state.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.details.ui.MediaCardAdapter.MediaCardViewHolder;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class MediaCardWatchlistToggleListener implements View.OnClickListener {
    public final MediaCardViewHolder owner;
    public final Media media;

    /**
     * The holder gives access to the adapter's repository, executor and context, and to the bound
     * button.
     */
    public MediaCardWatchlistToggleListener(MediaCardViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaCardViewHolder owner = this.owner;
        Media media = this.media;
        // A key already present means this tap removes the item; otherwise it adds it.
        if (CommonHelpers.containsMediaKey(media, owner.adapter.repository)) {
            Timber.d("Removed From Watchlist");

            CompositeDisposable executor = owner.adapter.executor;
            RemoveWatchlistTask removeTask = new RemoveWatchlistTask(owner, media);
            CompletableFromAction callableTask = new CompletableFromAction(removeTask);
            CommonHelpers.dispatchResult(callableTask, Schedulers.io(), executor);

            // The icon is switched right after the task is handed off, without waiting for its
            // result, so it shows the state the user asked for.
            owner.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Timber.d("Added To Watchlist");

            CompositeDisposable executor = owner.adapter.executor;
            AddWatchlistSeriesTask addSeriesTask = new AddWatchlistSeriesTask(owner, media);
            CompletableFromAction callableTask = new CompletableFromAction(addSeriesTask);
            CommonHelpers.dispatchResult(callableTask, Schedulers.io(), executor);
            owner.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
