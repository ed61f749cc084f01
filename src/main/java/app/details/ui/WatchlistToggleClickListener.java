/*
 * Toggles a series in the watchlist. containsMediaKey checks the adapter's repository; then a
 * remove or add task is wrapped in a CompletableFromAction and dispatched with the io scheduler
 * and the adapter's executor. The action icon and a toast change at once, on the click itself.
 */
package app.details.ui;

import android.view.View;
import android.widget.Toast;

import anime9.com.R;

import com.galribex.data.local.entity.Media;

import app.helpers.CommonHelpers;
import timber.log.Timber;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

  public final class WatchlistToggleClickListener implements View.OnClickListener {

  private final SeriesListAdapter.SeriesViewHolder holder;
  private final Media media;

  public WatchlistToggleClickListener(SeriesListAdapter.SeriesViewHolder holder, Media media) {
    this.holder = holder;
    this.media = media;
  }

  @Override public final void onClick(View view) {
      // The choice uses the repository's state at click time, so two quick clicks may both read
      // the same state if the first task has not finished.
      boolean inWatch = CommonHelpers.containsMediaKey(media, holder.adapter.repository);
      if (inWatch) {
          Timber.d("Removed From Watchlist");
          CommonHelpers.dispatchResult(new CompletableFromAction(new RemoveWatchlistSeriesTask(holder, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), holder.adapter.executor);
          // The icon and toast are set right after dispatch rather than in a completion callback,
          // so they show the intended state before the write has run.
          holder.binding.actionButton.setImageResource(R.drawable.add_from_queue);
          Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
      } else {
          Timber.d("Added To Watchlist");
          CommonHelpers.dispatchResult(new CompletableFromAction(new AddWatchlistEpisodeTask(holder, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), holder.adapter.executor);
          holder.binding.actionButton.setImageResource(R.drawable.ic_in_favorite);
          Toast.makeText(holder.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
      }
  }
}
