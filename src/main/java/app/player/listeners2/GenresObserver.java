/*
 * Fills the player's genre spinner from a genres response, selects the first entry and attaches
 * GenreSpinnerListener, which starts the primary episode-list chain when a genre is picked. An
 * empty result and an error show the same string resource as a short toast.
 */
package app.player.listeners2;

import android.widget.Toast;

import anime9.com.R;

import com.galribex.data.model.genres.Genre;
import com.galribex.data.model.genres.GenresByID;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenresObserver implements io.reactivex.rxjava3.core.Observer {


    public final EasyPlexMainPlayer player;

    public GenresObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        GenresByID r = (GenresByID) o;
        List<Genre> genres = r.getGenres();
        // An empty genre list counts as a failure, the same as onError.
        if (!genres.isEmpty()) {
            player.binding.genreSpinner.setItem(genres);
            player.binding.genreSpinner.setSelection(0);
            // The listener keeps this observer as its way to reach the player and its views.
            player.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
