/*
 * Loads the app configuration for the settings screen. loadSettings asks the repository's
 * ApiService for settings, using the API key from its settings manager, posts the AppConfig into
 * settingsData on the main thread and sends failures to a SettingsErrorHandler built with this
 * model. compositeDisposable and settingsRepository are second names for disposables and
 * repository.
 */
package com.galribex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.network.model.ads.LinkData;
import app.data.model.EpisodeListResponse;
import app.data.repository.SettingsRepository;

import app.config.AppConfig;
import app.ui.callbacks.SettingsErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class SettingsViewModel extends ViewModel {

    public final SettingsRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<AppConfig> settingsData = new MutableLiveData<>();
    public final MutableLiveData<LinkData> profileData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> updateData = new MutableLiveData<>();
    // Names the callers use for the members of this model (same objects).
    public final CompositeDisposable compositeDisposable = disposables;
    public final SettingsRepository settingsRepository;

    public SettingsViewModel(SettingsRepository repository) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.settingsRepository = repository;
    }

    /**
     * Runs on the RxJava IO scheduler; cache() sits before the only subscriber, so each call sends
     * one request and adds one more subscription.
     */
    public void loadSettings() {
        disposables.add(repository.apiService.getSettings(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(settingsData::postValue, new SettingsErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        // super runs first, then disposables.clear is called on everything added through
        // disposables.add.
        super.onCleared();
        // Clearing drops any loadSettings answer still in flight, so settingsData is not set after
        // the model is gone.
        disposables.clear();
    }

}
