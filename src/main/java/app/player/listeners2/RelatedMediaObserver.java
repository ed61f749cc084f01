/*
 * Takes a media list response and shows it in a new ended-movies adapter on the player. It then
 * requests titles related to the adapter's first item, and MediaTimerObserver handles that result.
 * Both steps run on the main thread, and the related request runs on the IO scheduler.
 */
package app.player.listeners2;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.EpisodeListResponse;
import app.player.ads.PlayerEndedMoviesAdapter;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RelatedMediaObserver implements io.reactivex.rxjava3.core.Observer {
  public final EasyPlexMainPlayer player;
 public RelatedMediaObserver(EasyPlexMainPlayer player) {
  this.player = player;
 }

 @Override
 public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

 }

 @Override
 public void onNext(@NotNull Object o_1) {
  EpisodeListResponse response=(EpisodeListResponse)o_1;
  player.endedMoviesAdapter = new PlayerEndedMoviesAdapter();
  player.endedMoviesAdapter.items = response.getMediaList();
  player.endedMoviesAdapter.notifyDataSetChanged();
  Collections.shuffle(response.getMediaList());
  List<Media> items = player.endedMoviesAdapter.items;
  // With a null or empty list the id sent is "0". Otherwise it is the tmdb id of the first item in
  // the adapter's items, turned into a string.
  player.repository.apiService.getRelatedMedia(String.valueOf(items!=null && !items.isEmpty()?(Object) items.get(0).getTmdbId():(Object) Integer.valueOf(0)), player.adConfig.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaTimerObserver(this));

 }

 @Override
 public void onError(@NotNull Throwable throwable) {

  // Only the throwable's cause is logged, under the player's class name. A failure leaves the
  // player's adapter unchanged.
  timber.log.Timber.e(String.format("%s : %s", "EasyPlexMainPlayer", throwable.getCause()));
 }

 @Override
 public void onComplete() {

 }
}
