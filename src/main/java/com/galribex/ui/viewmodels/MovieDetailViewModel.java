/*
 * Holds a movie detail screen's state. loadDetail fetches the movie with the API key from the
 * current settings and posts it into mediaData through RxJava, and addToWatchlist runs a history
 * write off the main thread. Both kinds of subscription go into one CompositeDisposable that
 * onCleared clears. Several public fields are second names for the same objects, so a caller may
 * use either.
 */
package com.galribex.ui.viewmodels;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.data.model.media.Resume;
import com.galribex.data.model.report.Report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.EpisodeListResponse;
import app.core.network.model.credits.CreditsResponse;
import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;
import app.ui.callbacks.MovieDetailErrorHandler;
import app.ui.callbacks.MovieDetailHistoryRunnable;

import media.subtitle.ExternalIds;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class MovieDetailViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final AdConfigProvider preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * loadDetail is the only method of this class that writes here; movieDetailLiveData below is a
     * different holder.
     */
    public final MutableLiveData<Media> mediaData = new MutableLiveData<>();
    public final MutableLiveData<Media> movieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> detailData = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeData = new MutableLiveData<>();
    public final MutableLiveData<ExternalIds> trailerData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeListResponse> similarData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();
    // Names the callers use for the members of this model (same objects).
    public final MediaRepository2 mediaRepository;
    /**
     * Both names refer to the preferences object set in the constructor.
     */
    public final AdConfigProvider settingsManager, tokenManager;
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * relatedLiveData, creditsLiveData and reportMutableLiveData are the same holders as
     * similarData, detailData and reportData, so a value set under either name reaches observers
     * of both.
     */
    public final MutableLiveData<EpisodeListResponse> relatedLiveData = similarData;
    public final MutableLiveData<CreditsResponse> creditsLiveData = detailData;
    public final MutableLiveData<Report> reportMutableLiveData = reportData;

    public MovieDetailViewModel(MediaRepository2 repository, AdConfigProvider preferences) {
        new MutableLiveData<>();
        this.repository = repository;
        this.preferences = preferences;
        this.mediaRepository = repository;
        this.settingsManager = this.tokenManager = preferences;
    }

    /**
     * The API key is read from preferences.getSettings() at each call, so a changed key applies to
     * the next load. Work runs on the RxJava IO scheduler and results come back on the main
     * thread; errors go to a MovieDetailErrorHandler built with this model. Repeated calls add
     * more subscriptions rather than replacing earlier ones.
     */
    public void loadDetail(String movieId) {
        disposables.add(repository.getMovie(movieId, preferences.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(mediaData::postValue, new MovieDetailErrorHandler(this)));
    }

    /**
     * Completable.fromAction runs the MovieDetailHistoryRunnable, given this model and the entry,
     * once on the IO scheduler; subscribe() takes no callbacks, so nothing comes back to the UI.
     */
    public void addToWatchlist(History history){
        timber.log.Timber.d("Movie Added To Watchlist");
            disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new MovieDetailHistoryRunnable(this,history))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe());
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.clear is called on everything added through
        // disposables.add.
        super.onCleared();
        // Disposing here also cancels a watchlist write that is still waiting on the IO scheduler.
        disposables.clear();
    }

    /** The name the callers use for addToWatchlist. */
    public void addToHistory(History history) { addToWatchlist(history); }
}
