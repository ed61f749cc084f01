package com.galribex.ui.viewmodels;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.report.Report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.ui.callbacks.AnimeErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.data.repository.AnimeRepository;

/**
 * Search state for anime. Results of search go into mediaData, and searchQuery and reportData are
 * public holders alongside it.
 */
public class AnimeViewModel extends ViewModel {

    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();

    public final AnimeRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable searchDisposable;
    public final MutableLiveData<Media> mediaData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportData = new MutableLiveData<>();
    /**
     * Public and not final, so a caller may replace the whole config object.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(true).setInitialLoadSizeHint(12).build();
    /** The name the paging factory uses for pagingConfig (same object). */
    public final PagedList.Config config = pagingConfig;

    public AnimeViewModel(AnimeRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call asks the repository for query, removes the previous search subscription from
     * disposables and adds the new one.
     * AnimeErrorHandler is built with this model.
     */
    public void search(String query) {
        if (searchDisposable != null) {
            disposables.remove(searchDisposable);
        }
        searchDisposable = repository.searchAnime(query)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(mediaData::postValue, new AnimeErrorHandler(this));
        disposables.add(searchDisposable);
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.clear is called on everything added through
        // disposables.add.
        super.onCleared();
        disposables.clear();
    }

}
