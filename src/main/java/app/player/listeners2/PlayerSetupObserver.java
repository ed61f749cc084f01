/*
 * Last step of a genre pick. When page 2 arrives, it replaces the player's season list adapter
 * with a new PlayerMediaAdapter and posts the genre id to the player's genre LiveData, which
 * drives the paged list.
 */
package app.player.listeners2;

import android.annotation.SuppressLint;

import app.core.network.model.genres.GenreListResponse;
import app.player.ads.PlayerMediaAdapter;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public class PlayerSetupObserver implements io.reactivex.rxjava3.core.Observer {
 public final GenreSelectionListener.GenrePageObserver owner;
 public PlayerSetupObserver(GenreSelectionListener.GenrePageObserver owner) {
  this.owner = owner;
 }

 @SuppressLint("SetTextI18n")
 @Override
 public void onNext(@NotNull Object o_1) {
  GenreListResponse response=(GenreListResponse)o_1;
  EasyPlexMainPlayer player = owner.listener.owner.player;
  player.seasonListAdapter=new PlayerMediaAdapter(player,player.playerCallbacks,player.appConfig,player.adConfig,player.userConfig,player.sharedPreferences);
  // LiveData.setValue must run on the main thread, which the upstream main-thread observeOn
  // provides.
  player.genreIdData.setValue(String.valueOf(this.owner.genreId));
  // The switchMap chain is built only on the first pick. Once its result is observed it observes
  // genreIdData, so later picks skip this and only the new id goes through MediaPagedListFactory.
  if (!player.genreIdData.hasObservers()) {
   androidx.lifecycle.Transformations.switchMap(player.genreIdData,new MediaPagedListFactory(player)).observe(player, new SeasonListChangedObserver(this));
  }
 }

 @Override
 public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

 }

 @Override
 public void onError(@NotNull Throwable throwable) {

 }

 @Override
 public void onComplete() {

 }
}
