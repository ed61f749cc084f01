/*
 * Fills the player's genre spinner from a genres response, selects the first entry and attaches
 * the selection listener. An empty list or a failed request only shows a short toast.
 */
package app.player.listeners2;

import android.widget.Toast;

import com.galribex.data.model.genres.Genre;
import com.galribex.data.model.genres.GenresByID;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenresObserver3 implements io.reactivex.rxjava3.core.Observer {
 public final EasyPlexMainPlayer player;

 public GenresObserver3(EasyPlexMainPlayer player) {
  this.player = player;
 }

 @Override
 public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

 }

 @Override
 public void onNext(@NotNull Object o_1) {
  GenresByID response=(GenresByID) o_1;
  final List<Genre> GenresLists = response.getGenres();
  if (!GenresLists.isEmpty()) {
   player.binding.genresSpinner.setItem(GenresLists);
   // The first genre is selected before the listener is attached. The listener keeps this observer
   // to reach the player.
   player.binding.genresSpinner.setSelection(0);
    player.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(this));
  } else {
   Toast.makeText(player, "Unable to Get Genres Lists", Toast.LENGTH_SHORT).show();
  }
 }

 @Override
 public void onError(@NotNull Throwable throwable) {
   Toast.makeText(player, "Unable to Get Genres Lists", Toast.LENGTH_SHORT).show();
 }

 @Override
 public void onComplete() {

 }
}
