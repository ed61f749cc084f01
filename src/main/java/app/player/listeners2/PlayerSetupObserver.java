package app.player.listeners2;

import android.annotation.SuppressLint;

import app.core.data.model.genre.GenreMediaResponse;
import app.player.ads.PlayerMediaAdapter;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Handles page 2 of the selected genre. The response is not read; only the genre id held by the
 * page observer drives the paged list.
 */
public class PlayerSetupObserver implements p.d.o.b.h_2 {
 public final GenreSelectionListener.GenrePageObserver owner;
 public PlayerSetupObserver(GenreSelectionListener.GenrePageObserver owner) {
  this.owner = owner;
 }

 @SuppressLint("SetTextI18n")
 @Override
 public void onNext(@NotNull Object o_1) {
  GenreMediaResponse response=(GenreMediaResponse)o_1;
  EasyPlexMainPlayer player = owner.listener.owner.player;
  // A new adapter is built on every genre change and replaces the one on the player.
  player.playerMediaAdapter=new PlayerMediaAdapter(player,player.playerCallbacks,player.appConfig,player.adConfig,player.userConfig,player.sharedPreferences);
  player.genreIdData.k(String.valueOf(this.owner.genreId));
  i.o.a_2.d(player.genreIdData,new MediaPagedListFactory(player)).e(player, new SeasonListChangedObserver(this));
 }

 @Override
 public void a(@NotNull p.d.o.c.b disposable) {

 }

 @Override
 public void onError(@NotNull Throwable throwable) {

 }

 @Override
 public void onComplete() {

 }
}
