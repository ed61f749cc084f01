/*
 * Holds the home screen's state: the repository, the settings provider, and one LiveData holder
 * per row or panel (suggestions, featured, movies, series, animes and more), each without a value
 * until it is first set. The model has no loading methods of its own; subscriptions added to its
 * CompositeDisposable end when onCleared clears it.
 */
package com.galribex.ui.viewmodels;

import com.galribex.data.model.suggestions.Suggest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class HomeViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final AdConfigProvider preferences;
    /**
     * Anything added here, directly or through compositeDisposable, is disposed in onCleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Suggest> suggestionsData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> featuredData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> movieData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> seriesData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> animeData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> genreData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> popularData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> latestData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> upcomingData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> topRatedData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> airingData = new MutableLiveData<>();
    /** The signed-in user's account (membership) shown in the home drawer. */
    public final MutableLiveData<app.core.network.model.auth.SubscriptionInfo> userData = new MutableLiveData<>();
    /** The latest series row of the home screen. */
    public final MutableLiveData<EpisodeListResponse> recentSeriesData = new MutableLiveData<>();
    // Names the callers use for the members of this model (same objects).
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * Set in the constructor to the same AdConfigProvider as preferences.
     */
    public final AdConfigProvider tokenManager;

    /**
     * Both arguments are stored as given; their order matches HomeViewModel_Factory.get().
     */
    public HomeViewModel(MediaRepository2 repository, AdConfigProvider preferences) {
        new MutableLiveData<>();
        this.repository = repository;
        this.preferences = preferences;
        this.tokenManager = preferences;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far but, unlike dispose, leaves the container
        // open for new ones.
        disposables.clear();
    }

}
