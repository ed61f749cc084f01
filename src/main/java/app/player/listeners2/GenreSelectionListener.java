/*
 * Reacts to a pick in the genre spinner. It shows the genre's name, then requests page 1 of that
 * genre's media. When page 1 arrives, it requests page 2, and page 2's observer builds the paged
 * list for the genre. Both requests run on the IO scheduler and report on the main thread. The
 * player is reached through the listener's owner, and the genre id travels in GenrePageObserver.
 */
package app.player.listeners2;

import android.util.Log;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import app.core.network.model.genres.GenreListResponse;

import com.galribex.data.model.genres.Genre;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
 public final GenresObserver3 owner;
 /** The same observer, under the name the paged list observer uses. */
 public final GenresObserver3 source;

 public GenreSelectionListener(GenresObserver3 owner) {
  this.owner = owner;
  this.source = owner;
 }

 @Override
 public void onItemSelected(AdapterView<?> parent, View view1, int position, long id) {
  // The spinner must hold Genre objects; GenresObserver3 fills it from the genres response.
  Genre genres = (Genre) parent.getItemAtPosition(position);
  int genreId = genres.getId();
  String genreName = genres.getName();
  owner.player.binding.genreNameText.setText(genreName);
  // Page 1 is requested with the API key from the ad config settings, and its arrival triggers the
  // page 2 request.
  owner.player.repository.apiService.getGenreMedia(genreId, owner.player.adConfig.getSettings().apiKey,1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenrePageObserver(this, genreId));
 }

 @Override
 public void onNothingSelected(AdapterView<?> parent) {

 }

 // Receives the first page of the selected genre and then requests the second one
 public static class GenrePageObserver implements io.reactivex.rxjava3.core.Observer {
  public final GenreSelectionListener listener;
  /**
   * Same listener as the field above, under a second name.
   */
  public final GenreSelectionListener outer;
  public final int genreId;

  public GenrePageObserver(GenreSelectionListener listener, int genreId) {
   this.listener = listener;
   this.outer = listener;
   this.genreId = genreId;
  }

  @Override
  public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onNext(@NotNull Object o_1) {
   GenreListResponse response=(GenreListResponse)o_1;
   EasyPlexMainPlayer player = listener.owner.player;

   // Page 2 goes to PlayerSetupObserver, which reads the genre id back from this observer.
   player.repository.apiService.getGenreMedia(genreId, player.adConfig.getSettings().apiKey,2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PlayerSetupObserver(this));

  }

  @Override
  public void onError(@NotNull Throwable throwable) {
    // A failed page 1 ends the chain: no page 2 and no new list. The name text already shows the
    // new genre while the earlier list stays.
    Log.e("GenreSelectionListener", "Genre page 1 request failed", throwable);
  }

  @Override
  public void onComplete() {

  }
 }
}
