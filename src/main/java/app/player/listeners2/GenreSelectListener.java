/*
 * Loads channels for the genre picked in the streaming panel's spinner. A selection shows the
 * genre name and requests that genre's media off the main thread, using the API key from settings.
 * On each response it installs a new LiveTvAdapter, pushes the genre id into the activity's
 * genreIdLiveData, and observes a paged list switched from that id. The observed LiveData is kept
 * so the next response can detach the old observers before adding new ones.
 */
package app.player.listeners2;

import android.util.Log;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.galribex.data.model.genres.Genre;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import app.core.network.model.genres.GenreListResponse;
import app.data.repository.MediaRepository2;
import app.player.ads.LiveTvAdapter;

public class GenreSelectListener extends HorizontalListLoader implements AdapterView.OnItemSelectedListener {

    public final GenresObserver2 parent;

    /**
     * Holds the last paged-list LiveData observed; it is null until the first response arrives.
     */
    private androidx.lifecycle.LiveData<?> genrePagedListLiveData;

    public GenreSelectListener(GenresObserver2 genresObserver2) {
        super(genresObserver2);
        this.parent = genresObserver2;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        final Genre genre = (Genre) adapterView.getItemAtPosition(position);
        final int genreId = genre.getId();
        final String genreName = genre.getName();
        parent.activity.binding.selectedGenre.setText(genreName);
        MediaRepository2 moviesRepository = parent.activity.repository;
        String str = parent.activity.settingsManager.getSettings().apiKey;
        // The request runs on an IO thread and delivers on the main thread, which the setValue
        // call below requires.
        moviesRepository.apiService.getMediaByGenre(genreId, str).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver() {
            @Override
            public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // A failed request is only logged, and the list keeps what it showed.
                Log.e("GenreSelectListener", "Genre media request failed", e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onNext(@NotNull Object obj) {
                GenreListResponse response =
                        (GenreListResponse) obj;

                parent.activity.horizontalListAdapter = new LiveTvAdapter(parent.activity, parent.activity.playerCallback, parent.activity.preferences, parent.activity.settingsManager, parent.activity.appManager, parent.activity.playerHelper);
                parent.activity.genreIdLiveData.setValue(String.valueOf(genreId));
                EasyPlexMainPlayer activity = parent.activity;
                // Each response replaces the previous observer, bound to the activity as lifecycle owner.
                GenreSelectListener.this.observeGenrePagedList(androidx.lifecycle.Transformations.switchMap(activity.genreIdLiveData, new SecondaryPagedListFunction(activity)), new HorizontalListObserver(this));
            }
        });

    }

    /**
     * Removes every observer the activity owns on the previously kept LiveData, then keeps and
     * observes the new one, so repeated selections do not stack observers. The activity is the
     * lifecycle owner, so observation follows the activity's lifecycle.
     */
    private <T> void observeGenrePagedList(androidx.lifecycle.LiveData<T> liveData, androidx.lifecycle.Observer<? super T> observer) {
        if (genrePagedListLiveData != null) {
            genrePagedListLiveData.removeObservers(parent.activity);
        }
        genrePagedListLiveData = liveData;
        liveData.observe(parent.activity, observer);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
