/*
 * Holds a series detail screen's state. loadSerie, or its second name loadValleVo, fetches the
 * series through the repository on the RxJava IO scheduler and posts it into mediaData on the main
 * thread, sending failures to a SerieDetailErrorHandler built with this model. Every subscription
 * goes into one CompositeDisposable that onCleared clears.
 */
package com.galribex.ui.viewmodels;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.report.Report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.network.model.credits.CreditsResponse;
import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;

import app.ui.callbacks.SerieDetailErrorHandler;

import media.subtitle.ExternalIds;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class SerieDetailViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final AdConfigProvider preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Media> mediaData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> detailData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();
    public final MutableLiveData<ExternalIds> trailerData = new MutableLiveData<>();

    public SerieDetailViewModel(MediaRepository2 repository, AdConfigProvider preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }

    /**
     * The id goes to repository.getSerie as given; repeated calls add further subscriptions, and
     * the latest answer to arrive overwrites mediaData.
     */
    public void loadSerie(String serieId) {
        disposables.add(repository.getSerie(serieId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(mediaData::postValue, new SerieDetailErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        // super runs first, then disposables.clear is called on everything added through
        // disposables.add.
        super.onCleared();
        // Dropping the subscriptions here stops an answer still in flight from reaching mediaData.
        disposables.clear();
    }

    /** The name the callers use for loadSerie. */
    public void loadValleVo(String serieId) { loadSerie(serieId); }
}
