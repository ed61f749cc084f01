/*
 * Click listener for the favorite button that toggles the series in the watchlist. It checks
 * membership, then schedules a remove or save action on the io scheduler through
 * CommonHelpers.dispatchResult with the activity's disposables. With a TMDB id, the key lookup
 * decides and adding uses ValleVoMediaSaveAction. Without one, the id is set to "1", the id-list
 * lookup decides and adding uses ValleVoMediaCacheAction.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Objects;

import app.helpers.CommonHelpers;

public final class WatchlistClickListener implements View.OnClickListener {
	public final ValleVoActivity activity;
	public final Media media;
	
	@Override
	public final void onClick(final View it) {
		ValleVoActivity this$0 = this.activity;
		Media media = this.media;
		Objects.requireNonNull(this$0);
		if(media.getTmdbId()!= null) {
			if (CommonHelpers.containsMediaKey(media, this$0.castSettings)) {
				timber.log.Timber.d("Removed From Watchlist");
				CommonHelpers.dispatchResult(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ValleVoMediaRemoveAction(this$0, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), this$0.disposables);
				// The icon and toast change at once, without waiting for the background action to
				// run.
				this$0.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
				Toast.makeText(this$0, "Removed From Watchlist", Toast.LENGTH_SHORT).show();


			} else {
				timber.log.Timber.d("Added To Watchlist");
				CommonHelpers.dispatchResult(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ValleVoMediaSaveAction(this$0, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), this$0.disposables);

				this$0.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
				Toast.makeText(this$0, "Added To Watchlist", Toast.LENGTH_SHORT).show();
			}
		}else{
			// The id is set on the same Media object this listener holds, before the list lookup
			// reads it.
			media.setTmdbId("1");
			if (CommonHelpers.isMediaIdInList(media, this$0.castSettings)) {
				timber.log.Timber.d("Removed From Watchlist");
				CommonHelpers.dispatchResult(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ValleVoMediaRemoveAction(this$0, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), this$0.disposables);
				this$0.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
				Toast.makeText(this$0, "Removed From Watchlist", Toast.LENGTH_SHORT).show();


			} else {
				timber.log.Timber.d("Added To Watchlist");
				// Adding without a TMDB id goes through the cache action rather than the save
				// action used in the first branch.
				CommonHelpers.dispatchResult(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ValleVoMediaCacheAction(this$0, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), this$0.disposables);

				this$0.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
				Toast.makeText(this$0, "Added To Watchlist", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	public WatchlistClickListener(ValleVoActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}
}
