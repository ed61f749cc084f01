/*
 * Toggles an item's watchlist membership when the favorite button of a MediaAdapter row is tapped.
 * The current state comes from CommonHelpers.containsMediaKey against the adapter's repository.
 * Either a RemoveFromAdapterWatchlistTask or an AddToWatchlistFromAdapterTask is wrapped in a
 * CompletableFromAction and passed to CommonHelpers.dispatchResult with the IO scheduler and the
 * adapter's shared CompositeDisposable.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import app.details.ui.MediaAdapter.MediaViewHolder;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;
import app.helpers.CommonHelpers;

public final class AdapterWatchlistToggleListener implements View.OnClickListener {
    public final MediaViewHolder owner;
    public final Media media;

    /**
     * Holder and item are captured when the row is bound; MediaAdapter creates a new listener on
     * every bind, so a recycled row carries its current item.
     */
    public AdapterWatchlistToggleListener(MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaViewHolder owner = this.owner;
        Media media = this.media;

        // Current membership picks the branch: a present key means this tap removes the item, an
        // absent one means it adds it.
        if (CommonHelpers.containsMediaKey(media, owner.adapter.repository)) {
            Timber.d("Removed From Watchlist");

            CompositeDisposable executor = owner.adapter.executor;
            RemoveFromAdapterWatchlistTask removeTask = new RemoveFromAdapterWatchlistTask(owner, media);
            CompletableFromAction callableTask = new CompletableFromAction(removeTask);
            CommonHelpers.dispatchResult(callableTask, Schedulers.io(), executor);

            // Icon and toast change as soon as the task is handed off, and nothing here waits on
            // its outcome, so the button shows the requested state rather than a confirmed one.
            owner.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Timber.d("Added To Watchlist");

            CompositeDisposable executor = owner.adapter.executor;
            AddToWatchlistFromAdapterTask addTask = new AddToWatchlistFromAdapterTask(owner, media);
            CompletableFromAction callableTask = new CompletableFromAction(addTask);
            CommonHelpers.dispatchResult(callableTask, Schedulers.io(), executor);

            owner.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
