/*
 * Exposes two lists fetched once in the constructor, the saved media and the downloads, and three
 * paged lists that follow a string key. Each key holder (listType, analytics, genreFilter) is
 * turned by switchMap into a PagedList built by pages, which picks a data source factory for the
 * key and loads pages of 12 on the IO executor. Setting a new key value drops the old paged list
 * and starts a fresh one from the first page.
 */
package com.galribex.ui.viewmodels;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;

import java.util.List;

import app.core.data.datasource.MediaPageFactory;
import app.core.data.datasource.genres.GenreSortFactory;
import app.core.data.datasource.movies.FeaturedFactory;
import app.core.data.datasource.movies.PopularFactory;
import app.core.data.datasource.movies.RecentFactory;
import app.core.data.datasource.series.AiringFactory;
import app.core.data.datasource.series.LatestFactory;
import app.data.repository.MediaRepository2;

/**
 * The saved lists: the watchlist (favouriteMedia) and the downloads, both read from the database;
 * and the paged "see all" lists of the home screen, picked by the key set on listType, analytics or
 * genreFilter.
 */
public class MoviesListViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final LiveData<List<Media>> favouriteMedia;
    public final LiveData<List<Download>> downloads;
    public final MutableLiveData<String> listType = new MutableLiveData<>();
    public final MutableLiveData<String> analytics = new MutableLiveData<>();
    public final MutableLiveData<String> genreFilter = new MutableLiveData<>();
    /**
     * Pages of 12, with 12 loaded first and the next page requested once the user is within 12
     * items of the end; without placeholders the list holds only items already loaded.
     */
    public final PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public MoviesListViewModel(MediaRepository2 repository) {
        this.repository = repository;
        // Taken once here; every observer of favouriteMedia and downloads shares these same
        // LiveData objects.
        this.favouriteMedia = repository.mediaDao.getAllMedia();
        this.downloads = repository.downloadDao.getAll();
    }

    public LiveData<PagedList<Media>> getPagedMedia() {
        // Each call builds a new switchMap chain over listType; observers of an earlier chain keep
        // following the key as well.
        return Transformations.switchMap(listType, this::pages);
    }

    public LiveData<PagedList<Media>> getCategoryData() {
        return Transformations.switchMap(analytics, this::pages);
    }

    public LiveData<PagedList<Media>> getGenres() {
        return Transformations.switchMap(genreFilter, this::pages);
    }

    /** The paged list of one "see all" key, loaded on the IO executor. */
    LiveData<PagedList<Media>> pages(String key) {
        MediaPageFactory factory;
        // Several keys share a factory: "thisweek" and "new" both use RecentFactory,
        // "latestanimes" uses GenreSortFactory, and any key not listed, such as "trending", falls
        // to PopularFactory.
        switch (key) {
            case "latestseries":
                factory = new LatestFactory(repository.apiService, repository.settingsManager);
                break;
            case "latestanimes":
                factory = new GenreSortFactory(repository.apiService, repository.settingsManager);
                break;
            case "thisweek":
            case "new":
                factory = new RecentFactory(repository.apiService, repository.settingsManager);
                break;
            case "popularseries":
                factory = new AiringFactory(repository.apiService, repository.settingsManager);
                break;
            case "recommended":
                factory = new FeaturedFactory(repository.apiService, repository.settingsManager);
                break;
            default: // "trending", "popularmovies"
                factory = new PopularFactory(repository.apiService, repository.settingsManager);
        }
        return new LivePagedListBuilder<>(factory, config).setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
    }
}
