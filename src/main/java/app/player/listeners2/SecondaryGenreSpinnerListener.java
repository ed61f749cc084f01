/*
 * Handles a choice in the player's genre spinner once GenreListObserver has attached it. The genre
 * name goes into the title, then page 1 of that genre's media is fetched. After page 1 succeeds,
 * page 2 is fetched, and GenreSubObserver turns its response into the related paged list. Both
 * fetches run on the IO scheduler and report on the main thread. The GenreObserver holder links
 * the genre id with this listener, so the final observer can reach the player.
 */
package app.player.listeners2;

import app.core.network.model.genres.GenreListResponse;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.galribex.data.model.genres.Genre;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.data.model.EpisodeListResponse;

public class SecondaryGenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * GenreListObserver that attached this listener; every player access below goes through its
     * player field.
     */
    public final GenreListObserver observer;
    /** The same observer, under the name the paged list observer uses. */
    public final GenreListObserver owner;

    public SecondaryGenreSpinnerListener(GenreListObserver observer) {
        this.observer = observer;
        this.owner = observer;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final Genre genre = (Genre) parent.getItemAtPosition(position);
        final int genreId = genre.getId();
        String genreName = genre.getName();
        // The title updates before any result, so it shows the new genre even when loading fails.
        observer.player.binding.genreTitle.setText(genreName);

            // A new holder for each selection keeps each chain's genre id separate from the next
            // one's.
            GenreObserver holder = new GenreObserver(this, genreId);
            EasyPlexMainPlayer player = observer.player;
            player.mediaRepository.fetchGenreMedia(genreId, player.settingsManager.getSettings().apiKey, 1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onNext(@NotNull Object o) {
                    GenreListResponse r = (GenreListResponse) o;
                    EasyPlexMainPlayer player = observer.player;
                    // Page 2 is requested only from the page 1 success callback, so the two calls
                    // run in order.
                    player.mediaRepository.fetchGenreMedia(genreId, player.settingsManager.getSettings().apiKey, 2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GenreSubObserver(holder));

                }

                @Override
                public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

                }

                @Override
                public void onError(@NotNull Throwable error) {
                    // A page 1 failure writes a tagged log entry with the throwable; no toast is
                    // shown, unlike the primary spinner, and page 2 is skipped.
                    Log.e("SecondaryGenreSpinner", "Genre page 1 request failed", error);
                }

                @Override
                public void onComplete() {

                }
            });


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Carries the selected genre id together with the listener; owner and outer name the same
     * object.
     */
    static class GenreObserver {

        final SecondaryGenreSpinnerListener owner;
        final SecondaryGenreSpinnerListener outer;
        public final int genreId;

        GenreObserver(SecondaryGenreSpinnerListener owner, int genreId) {
            this.owner = owner;
            this.outer = owner;
            this.genreId = genreId;
        }

    }
}
