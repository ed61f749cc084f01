/*
 * Click handler for a movie list row's watchlist button. It checks CommonHelpers.containsMediaKey
 * against the adapter's repository, then queues WatchlistRemoveRunnable or
 * AddToWatchlistFromDetailsTask as a completable for the IO scheduler, tracked in the adapter's
 * CompositeDisposable. It also flips the button icon and shows a matching toast.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Favourite/watchlist toggle. When media is in watchlist, remove it; when no,
 * add it.
 */
public final class WatchlistToggleListener implements View.OnClickListener {

    private final MovieListAdapter.MovieViewHolder holder;
    private final Media media;

    public WatchlistToggleListener(
        MovieListAdapter.MovieViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieListAdapter.MovieViewHolder holder = this.holder;
        Media media = this.media;
        // Membership is read at click time, not bind time, so it reflects the repository when the
        // button is pressed.
        if (CommonHelpers.containsMediaKey(media, holder.owner.repository)) {
            Timber.d("Removed From Watchlist");
            CompositeDisposable executor = holder.owner.executor;
            WatchlistRemoveRunnable removeTask = new WatchlistRemoveRunnable(holder, media);
            // CompletableFromAction runs the removal only once subscribed; subscribing is left to
            // dispatchResult with the IO scheduler and the adapter's executor.
            CommonHelpers.dispatchResult(new CompletableFromAction(removeTask), Schedulers.io(), executor);
            // The icon and toast are set here in the click handler, not from a completion
            // callback, so they are not tied to the completable's outcome.
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(holder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Timber.d("Added To Watchlist");
            CompositeDisposable executor = holder.owner.executor;
            AddToWatchlistFromDetailsTask addTask = new AddToWatchlistFromDetailsTask(holder, media);
            // The add path mirrors the removal, with the same scheduler and executor.
            CommonHelpers.dispatchResult(new CompletableFromAction(addTask), Schedulers.io(), executor);
            holder.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(holder.owner.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
