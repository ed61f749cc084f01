/*
 * Fetches suggested movies for the search screen. search() calls the repository's ApiService with
 * the API key from its settings manager, runs the request on the RxJava IO scheduler and posts the
 * answer into searchResults on the main thread. Subscriptions collect in a CompositeDisposable
 * that onCleared clears before logging.
 */
package com.galribex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;

import app.ui.callbacks.SearchErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class SearchViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<EpisodeListResponse> searchResults;

    public SearchViewModel(MediaRepository2 repository) {
        this.repository = repository;
        searchResults = new MutableLiveData<>();
    }

    /**
     * Takes no query; each call sends the same request and adds another subscription, and errors
     * go to a SearchErrorHandler built with this model.
     */
    public void search() {
        disposables.add(repository.apiService.getSuggestedMovies(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(searchResults::postValue,
                        new SearchErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
        timber.log.Timber.d("SearchViewModel Cleared");
    }

}
