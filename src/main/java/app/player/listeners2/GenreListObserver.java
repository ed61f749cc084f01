/*
 * Fills the player's genre spinner from a genres response and attaches
 * SecondaryGenreSpinnerListener to it, so picking a genre starts the secondary related-list chain.
 * An empty result and an error both show the same short toast and leave the spinner as it was.
 */
package app.player.listeners2;

import android.widget.Toast;

import com.galribex.data.model.genres.Genre;
import com.galribex.data.model.genres.GenresByID;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenreListObserver implements io.reactivex.rxjava3.core.Observer {


    public final EasyPlexMainPlayer player;

    public GenreListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        GenresByID r = (GenresByID) o;
        List<Genre> genres = r.getGenres();
        // An empty genre list is handled the same way as a failed request.
        if (!genres.isEmpty()) {
            player.binding.genreSpinner.setItem(genres);
            player.binding.genreSpinner.setSelection(0);
            // The listener keeps this observer, and later callbacks reach the player through it.
            player.binding.genreSpinner.setOnItemSelectedListener(new SecondaryGenreSpinnerListener(this));
        } else {
            Toast.makeText(player, "Unable to Get Genres Lists", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Toast.makeText(player, "Unable to Get Genres Lists", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
