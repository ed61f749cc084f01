/*
 * Toggles watchlist membership from a DetailsScreenHolder's favorite button. Membership is read
 * with CommonHelpers.containsMediaKey against the adapter's repository. Removal runs
 * repository.removeMedia in an inline Action, and adding runs a MediaSaveRunnable. Each is wrapped
 * in a CompletableFromAction and dispatched with Schedulers.io() and the adapter's
 * CompositeDisposable, after which the icon and a toast show the new state.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.details.ui.DetailsScreen.DetailsScreenHolder;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

public final class WatchlistToggleListener2 implements View.OnClickListener {
    public final DetailsScreenHolder owner;
    public final Media media;

    public WatchlistToggleListener2(DetailsScreenHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        DetailsScreenHolder owner = this.owner;
        Media media = this.media;
        // A present key leads to removal and an absent one to adding, so each tap flips the state.
        if (CommonHelpers.containsMediaKey(media, owner.adapter.repository)) {
            Timber.d("Removed From Watchlist");
            CompositeDisposable executor = owner.adapter.executor;
            // The lambda captures the local owner and media, so the work acts on the item bound
            // when the tap happened.
            io.reactivex.rxjava3.functions.Action saveRunnable = () -> owner.adapter.repository.removeMedia(media);
            CommonHelpers.dispatchResult(new CompletableFromAction(saveRunnable), Schedulers.io(), executor);
            owner.binding.addToFavoriteButton.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(owner.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {
            Timber.d("Added To Watchlist");
            CompositeDisposable executor = owner.adapter.executor;
            MediaSaveRunnable addTask = new MediaSaveRunnable(owner, media);
            CommonHelpers.dispatchResult(new CompletableFromAction(addTask), Schedulers.io(), executor);
            // The icon flips without waiting for the save, so it shows the requested state even
            // before the write finishes.
            owner.binding.addToFavoriteButton.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(owner.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
    }
}
