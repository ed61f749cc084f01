/*
 * Toggles the media in the watchlist on each tap: a saved entry is removed and anything else is
 * added, with the database write run as a Completable on the IO scheduler and kept in
 * activity.disposables. The icon and toast change at once on the main thread, before the write
 * finishes. The tmdb id is overwritten with the media's own id first. Both branches take the same
 * actions and differ only in which lookup decides membership.
 */
package anime.details.listeners;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.helpers.CommonHelpers;

/**
 * Listener class to handle Watchlist button clicks.
 */
public final class WatchlistClickListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final Media media;

    /**
     * Constructs a new WatchlistClickListener instance.
     *
     * @param activity The AnimeDetailsActivity instance.
     * @param media The Media entity.
     */
    public WatchlistClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        final AnimeDetailsActivity activity = this.activity;
        final Media media = this.media;
        final io.reactivex.rxjava3.disposables.CompositeDisposable taskExecutor;

        Objects.requireNonNull(activity);
        // This changes the Media object itself, which the other listeners MediaObserver built for
        // this delivery also hold.
        media.setTmdbId(media.getId());

        // Membership is looked up at tap time rather than read from the current icon.
        if (media.getTmdbId() != null) {
            // In this branch, removal schedules RemoveFromWatchlistTask and adding schedules AddMediaAction,
            // both kept in activity.disposables.
            if (CommonHelpers.isInWatchlistByTmdbId(media, activity.loader)) {
                timber.log.Timber.d("Removed From Watchlist");

                taskExecutor = activity.disposables;
                RemoveFromWatchlistTask task = new RemoveFromWatchlistTask(activity, media);
                // The Completable runs the task when subscribed, and keeping it in
                // activity.disposables lets it be disposed together with the activity's other
                // subscriptions.
                CommonHelpers.subscribeAndAdd(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(task), io.reactivex.rxjava3.schedulers.Schedulers.io(), taskExecutor);
                // The icon flips at once, without waiting for the delete to finish.
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(
                        activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                timber.log.Timber.d("Added To Watchlist");

                taskExecutor = activity.disposables;
                AddMediaAction action = new AddMediaAction(activity, media);

                CommonHelpers.subscribeAndAdd(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(action), io.reactivex.rxjava3.schedulers.Schedulers.io(), taskExecutor);
                // The icon and toast assume success; the add runs later on the IO scheduler.
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);

                Toast.makeText(
                        activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        } else {
            // In the id branch, removal uses RemoveFromWatchlistTask and adding uses
            // AddMediaAction.
            if (CommonHelpers.isInWatchlistById(media, activity.loader)) {
                timber.log.Timber.d("Removed From Watchlist");

                taskExecutor = activity.disposables;
                RemoveFromWatchlistTask task = new RemoveFromWatchlistTask(activity, media);

                // Same removal path as the tmdb branch, reached only when getTmdbId returned null.
                CommonHelpers.subscribeAndAdd(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(task), io.reactivex.rxjava3.schedulers.Schedulers.io(), taskExecutor);
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(
                        activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                timber.log.Timber.d("Added To Watchlist");

                taskExecutor = activity.disposables;
                AddMediaAction task = new AddMediaAction(activity, media);

                CommonHelpers.subscribeAndAdd(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(task), io.reactivex.rxjava3.schedulers.Schedulers.io(), taskExecutor);
                // As in the other branch, the icon changes before the insert completes.
                activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(
                        activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
