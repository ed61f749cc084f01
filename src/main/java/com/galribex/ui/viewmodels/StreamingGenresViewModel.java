/*
 * Fetches the live TV categories into genres on an IO thread, delivering on the main thread, with
 * errors going to StreamingGenresErrorHandler; load makes the same call. genreQuery and
 * streamingData only hold keys here, and config describes pages of 12 for lists built from them.
 * Pending requests are disposed when the view model is cleared.
 */
package com.galribex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.galribex.data.model.genres.GenresByID;

import app.data.repository.MediaRepository2;
import app.ui.callbacks.StreamingGenresErrorHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The live TV categories (genres) and the keys the paged channel lists follow: genreQuery for a
 * chosen category, streamingData for the whole list.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    public final MutableLiveData<String> streamingData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public StreamingGenresViewModel(MediaRepository2 repository) {
        this.repository = repository;
    }

    public void loadGenres() {
        // Each call adds another request to disposables; replies are posted in order of
        // completion, so the last reply to arrive wins, not the last call.
        disposables.add(repository.apiService.getCategories(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres::postValue, new StreamingGenresErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes the requests but leaves the container usable.
        disposables.clear();
    }

    /** The name the fragment uses for loadGenres. */
    public void load() { loadGenres(); }
}
