/*
 * Toggles a media item in the watchlist on click. Current membership decides whether to remove or
 * add it. The change runs as a Completable on the io scheduler, tracked in the activity's
 * CompositeDisposable, while the icon and toast update at once on the main thread.
 */
package app.moviedetails.listeners;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

import app.helpers.CommonHelpers;

public final class WatchlistClickListener implements View.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity activity;

    public WatchlistClickListener(MovieDetailsActivity watchlistClickListener, Media media) {
        activity = watchlistClickListener;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        if (CommonHelpers.isInWatchlist(media, activity.mediaRepository)) {
            timber.log.Timber.d("Removed From Watchlist");
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = activity.compositeDisposable;
            SaveMediaTask removeTask = new SaveMediaTask(activity, media);
            // Removal runs through SaveMediaTask off the main thread. The icon and toast below
            // change right away, without waiting for the removal to complete.
            CommonHelpers.subscribeCompletable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(removeTask), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            timber.log.Timber.d("Added To Watchlist");
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = activity.compositeDisposable;
            // The add path runs SaveMediaRunnable the same way and immediately switches the icon
            // to the in-favorite drawable.
            SaveMediaRunnable addTask = new SaveMediaRunnable(activity, media);
            CommonHelpers.subscribeCompletable(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(addTask), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
