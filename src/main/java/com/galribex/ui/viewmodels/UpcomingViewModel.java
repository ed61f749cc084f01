package com.galribex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galribex.data.model.upcoming.Upcoming;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Holders for the upcoming titles: the list (upcomingLiveData) and one title's details
 * (upcomingData). The screens start the requests.
 */
public class UpcomingViewModel extends ViewModel {

    public final MediaRepository2 mediaRepository;
    public final AdConfigProvider settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<EpisodeListResponse> upcomingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Upcoming> upcomingData = new MutableLiveData<>();

    /** AppComponent also hands over the settings-backed ApiService; the requests use the repository's. */
    public UpcomingViewModel(MediaRepository2 mediaRepository, AdConfigProvider settingsManager, ApiService apiService) {
        this.mediaRepository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
