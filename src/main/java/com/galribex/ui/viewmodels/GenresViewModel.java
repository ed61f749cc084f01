package com.galribex.ui.viewmodels;

import androidx.lifecycle.LiveData;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.GenresByID;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import app.core.data.datasource.genres.GenreFactory;
import app.core.data.datasource.genres.GenreListFactory;
import app.core.data.datasource.genres.GenreSortFactory;
import app.core.data.datasource.movies.FeaturedFactory;
import app.core.data.datasource.movies.PopularFactory;
import app.core.data.datasource.movies.RecentFactory;
import app.core.data.datasource.movies.UpcomingFactory;
import app.core.data.datasource.series.AiringFactory;
import app.core.data.datasource.series.LatestFactory;
import app.core.data.datasource.series.RandomFactory;
import app.core.data.datasource.series.TopFactory;
import app.core.data.model.filters.GenreFilters;
import app.network.client.ApiService;
import app.core.data.repository.MediaRepository2;
import app.ui.manager.SettingsManager;

import app.ui.callbacks.GenresErrorHandler;
import app.ui.callbacks.GenresTopPagedListFactory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Holds the paged lists for genre and catalogue screens. It also loads the genre set through the
 * repository.
 */
public class GenresViewModel extends ViewModel {

    public final MediaRepository2 repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genresData = new MutableLiveData<>();
    public final MutableLiveData<GenreFilters> filtersData = new MutableLiveData<>();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    /**
     * Both configs are public and not final, and they take the same arguments. The constructor
     * builds its lists from its own local configs, so replacing these fields does not change those
     * lists.
     */
    public PagedList.Config pagingConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
    public PagedList.Config prefetchConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);

    /**
     * Each call passes genreQuery and a new GenresTopPagedListFactory bound to this model. Callers
     * should keep the returned LiveData rather than call this again for the same observer.
     */
    public LiveData<PagedList<Media>> searchResults() {
        return androidx.lifecycle.Transformations.switchMap(genreQuery, new GenresTopPagedListFactory(this));
    }

    public final LiveData<PagedList<Media>> featuredList;
    public final LiveData<PagedList<Media>> recentList;
    public final LiveData<PagedList<Media>> trendingList;
    public final LiveData<PagedList<Media>> popularList;
    public final LiveData<PagedList<Media>> upcomingList;
    public final LiveData<PagedList<Media>> latestList;
    public final LiveData<PagedList<Media>> randomList;
    public final LiveData<PagedList<Media>> topList;
    public final LiveData<PagedList<Media>> airingList;
    public final LiveData<PagedList<Media>> ratedList;
    public final LiveData<PagedList<Media>> genreList;
    public final LiveData<PagedList<Media>> filteredList;
    public final LiveData<PagedList<Media>> sortedList;

    /**
     * Every data source factory here gets the same ApiService and SettingsManager passed in as
     * cache and preferences.
     */
    public GenresViewModel(MediaRepository2 repository, ApiService cache, SettingsManager preferences) {
        super();
        Executor mainExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();
        Executor ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        new MutableLiveData<>();
        // These factory instances are created once per model and shared by the lists built from
        // them below.
        GenreSortFactory genreSortFactory = new GenreSortFactory(cache, preferences);
        GenreListFactory genreListFactory = new GenreListFactory(cache, preferences);
        new MutableLiveData<>();
        GenreFactory genreFactory = new GenreFactory(cache, preferences);
        new MutableLiveData<>();
        FeaturedFactory featuredFactory = new FeaturedFactory(cache, preferences);
        RecentFactory recentFactory = new RecentFactory(cache, preferences);
        PopularFactory popularFactory = new PopularFactory(cache, preferences);
        UpcomingFactory upcomingFactory = new UpcomingFactory(cache, preferences);
        LatestFactory latestFactory = new LatestFactory(cache, preferences);
        RandomFactory randomFactory = new RandomFactory(cache, preferences);
        TopFactory topFactory = new TopFactory(cache, preferences);
        AiringFactory airingFactory = new AiringFactory(cache, preferences);
        // The two configs take identical arguments but are separate objects, so either can be
        // changed alone.
        PagedList.Config genreConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);
        PagedList.Config listConfig = new PagedList.Config(12, 12, false, 12, Integer.MAX_VALUE);

        // Paged lists are loaded on the IO executor and published on the main thread
        new i.x.f_2(ioExecutor, null, genreFactory, genreConfig, mainExecutor, ioExecutor);
        // featuredList through ratedList use listConfig. genreList, filteredList and sortedList
        // use genreConfig.
        this.featuredList = new i.x.f_2(ioExecutor, null, featuredFactory, listConfig, mainExecutor, ioExecutor).b;
        this.recentList = new i.x.f_2(ioExecutor, null, recentFactory, listConfig, mainExecutor, ioExecutor).b;
        this.trendingList = new i.x.f_2(ioExecutor, null, recentFactory, listConfig, mainExecutor, ioExecutor).b;
        this.popularList = new i.x.f_2(ioExecutor, null, popularFactory, listConfig, mainExecutor, ioExecutor).b;
        this.upcomingList = new i.x.f_2(ioExecutor, null, upcomingFactory, listConfig, mainExecutor, ioExecutor).b;
        this.latestList = new i.x.f_2(ioExecutor, null, latestFactory, listConfig, mainExecutor, ioExecutor).b;
        this.randomList = new i.x.f_2(ioExecutor, null, randomFactory, listConfig, mainExecutor, ioExecutor).b;
        this.topList = new i.x.f_2(ioExecutor, null, topFactory, listConfig, mainExecutor, ioExecutor).b;
        this.airingList = new i.x.f_2(ioExecutor, null, airingFactory, listConfig, mainExecutor, ioExecutor).b;
        this.ratedList = new i.x.f_2(ioExecutor, null, genreFactory, listConfig, mainExecutor, ioExecutor).b;
        this.genreList = new i.x.f_2(ioExecutor, null, genreListFactory, genreConfig, mainExecutor, ioExecutor).b;
        // filteredList and sortedList are both built from the same genreSortFactory instance.
        this.filteredList = new i.x.f_2(ioExecutor, null, genreSortFactory, genreConfig, mainExecutor, ioExecutor).b;
        new i.x.f_2(ioExecutor, null, genreSortFactory, genreConfig, mainExecutor, ioExecutor);
        this.sortedList = new i.x.f_2(ioExecutor, null, genreSortFactory, genreConfig, mainExecutor, ioExecutor).b;

    }

    /**
     * The outcome goes to genresData, and GenresErrorHandler is built with this model. The
     * subscription is kept in disposables.
     */
    public void loadGenres() {
        disposables.b(repository.fetchGenres()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(b.a())
                .c()
                .e(genresData::i, new GenresErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.d is called on everything added through
        // disposables.b.
        super.onCleared();
        disposables.d();
    }

}
