/*
 * Receives the genre categories. If there are any, it loads them into the streaming spinner,
 * selects the first, and attaches a GenreSelectListener that loads channels for each pick. An
 * empty list leaves the spinner untouched, and errors are ignored.
 */
package app.player.listeners2;

import com.galribex.data.model.genres.Genre;
import com.galribex.data.model.genres.GenresByID;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GenresObserver2 implements io.reactivex.rxjava3.core.Observer {

    /**
     * GenreSelectListener reads this through its parent reference.
     */
    public final EasyPlexMainPlayer activity;
    /** The same player, under the name the streaming list observer uses. */
    public final EasyPlexMainPlayer player;

    public GenresObserver2(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.activity = easyPlexMainPlayer;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        GenresByID genresByID = (GenresByID) obj;
        List<Genre> genres = genresByID.getCategories();
        if (!genres.isEmpty()) {
            // spinnerSeries is the live channels panel's spinner (spinnerMediaStreaming).
            activity.binding.spinnerSeries.setItem(genres);
            activity.binding.spinnerSeries.setSelection(0);
            // The listener is attached after the items and selection are set. Each emission
            // replaces any earlier listener with a new one.
            activity.binding.spinnerSeries.setOnItemSelectedListener(new GenreSelectListener(this));
        }
    }
}
