/*
 * Holds three LiveData of live TV lists for the streaming screen; only statusLiveData is filled
 * here, by load, which fetches the most watched channels on an IO thread with the API key from the
 * settings and delivers on the main thread. Subscriptions go into one CompositeDisposable that is
 * cleared with the view model.
 */
package com.galribex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.ui.callbacks.StreamingDetailErrorHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The live TV lists: featured (detailLiveData) and latest (relatedLiveData) are requested by the
 * streaming screen, the most watched (statusLiveData) by load().
 */
public class StreamingDetailViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final CompositeDisposable taskExecutor = new CompositeDisposable();
    public final MutableLiveData<EpisodeListResponse> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> statusLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(MediaRepository2 repository) {
        this.repository = repository;
    }

    public void load() {
        // Failures go to StreamingDetailErrorHandler, which is given this view model; a reply
        // arriving after onCleared is dropped because its subscription was disposed.
        taskExecutor.add(repository.apiService.getMostWatchedLiveTv(repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusLiveData::postValue, new StreamingDetailErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        taskExecutor.clear();
    }
}
