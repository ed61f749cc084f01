/*
 * Backs genre browsing and the media rows with paged lists. The constructor wires one data source
 * factory per list to the ApiService and AdConfigProvider it receives, and each
 * LivePagedListBuilder fetches pages on the shared IO executor. searchResults and genreTitles turn
 * the genreQuery, genreKind and genreId holders into paged lists, moving to a new list whenever a
 * driving value changes. loadGenres fetches the genre catalogue with RxJava into genresData, and
 * onCleared disposes those subscriptions.
 */
package com.galribex.ui.viewmodels;

import androidx.lifecycle.LiveData;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.GenresByID;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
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
import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;

import app.ui.callbacks.GenresAnimePagedListFactory;
import app.ui.callbacks.GenresErrorHandler;
import app.ui.callbacks.GenresMoviePagedListFactory;
import app.ui.callbacks.GenresSeriesPagedListFactory;
import app.ui.callbacks.GenresTopPagedListFactory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class GenresViewModel extends ViewModel {

    /**
     * Source of the genre catalogue in loadGenres; the data source factories built in the
     * constructor take the ApiService instead.
     */
    public final MediaRepository2 repository;
    /**
     * Holds each loadGenres subscription; a call never removes earlier ones, so they all stay
     * until onCleared clears the set.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genresData = new MutableLiveData<>();
    public final MutableLiveData<GenreFilters> filtersData = new MutableLiveData<>();
    /**
     * Drives searchResults: each new value swaps in a new paged list, and until it is first set,
     * searchResults emits nothing.
     */
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();
    /**
     * Page size, prefetch distance and initial load hint are all 12, with placeholders off: a list
     * first asks for 12 items and requests the next page once the user is within 12 items of the
     * loaded end. config captures this object during field initialisation, so assigning
     * pagingConfig later leaves config unchanged.
     */
    public PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
    public PagedList.Config prefetchConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
    /** The names the paging factories use for the two configs above (same objects). */
    public final PagedList.Config config = pagingConfig, topConfig = prefetchConfig;

    /**
     * Each call returns a new LiveData; GenresTopPagedListFactory gets this model and maps a
     * genreQuery value to a paged list, and switchMap drops the previous list when the query
     * changes.
     */
    public LiveData<PagedList<Media>> searchResults() {
        return androidx.lifecycle.Transformations.switchMap(genreQuery, new GenresTopPagedListFactory(this));
    }

    /** The id of the genre picked for browsing. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    /** The kind browsed by genre: 0 movies, 1 series, 2 animes. */
    public final MutableLiveData<Integer> genreKind = new MutableLiveData<>(0);

    /**
     * The titles of the picked kind and genre, a page at a time (GenresMoviePagedListFactory,
     * GenresSeriesPagedListFactory or GenresAnimePagedListFactory).
     */
    public LiveData<PagedList<Media>> genreTitles() {
        // Two levels of switchMap: a change of genreKind rebuilds the inner switchMap over genreId
        // with that kind's factory, and each genreId then maps through it. Kind 1 picks series, 2
        // animes, and any other value movies, e.g. the initial 0 or a stray 5. Nothing is emitted
        // until genreId is set, and genreKind must not hold null, since comparing it with 1
        // unboxes it.
        return androidx.lifecycle.Transformations.switchMap(genreKind, kind -> androidx.lifecycle.Transformations.switchMap(genreId,
                kind == 1 ? new GenresSeriesPagedListFactory(this) : kind == 2 ? new GenresAnimePagedListFactory(this) : new GenresMoviePagedListFactory(this)));
    }

    /**
     * Each list below is final and built once in the constructor; a LivePagedListBuilder list
     * starts loading when it first gets an active observer, and asks its factory for a new data
     * source after invalidation.
     */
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
    /**
     * filteredList and sortedList are both built on the same GenreSortFactory instance and
     * genreConfig.
     */
    public final LiveData<PagedList<Media>> filteredList;
    public final LiveData<PagedList<Media>> sortedList;

    /**
     * cache and preferences go to every data source factory, while repository is kept for
     * loadGenres; the argument order matches GenresViewModel_Factory.get().
     */
    public GenresViewModel(MediaRepository2 repository, ApiService cache, AdConfigProvider preferences) {
        super();
        Executor mainExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();
        // Shared IO executor from ArchTaskExecutor; every LivePagedListBuilder below fetches its
        // pages on it rather than on the main thread.
        Executor ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        new MutableLiveData<>();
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
        // genreConfig and listConfig repeat the field settings but are separate objects that only
        // the lists built here see.
        PagedList.Config genreConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
        PagedList.Config listConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

        // Paged lists are loaded on the IO executor and published on the main thread
        new LivePagedListBuilder<>(genreFactory, genreConfig).setFetchExecutor(ioExecutor).build();
        this.featuredList = new LivePagedListBuilder<>(featuredFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.recentList = new LivePagedListBuilder<>(recentFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.trendingList = new LivePagedListBuilder<>(recentFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.popularList = new LivePagedListBuilder<>(popularFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.upcomingList = new LivePagedListBuilder<>(upcomingFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.latestList = new LivePagedListBuilder<>(latestFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.randomList = new LivePagedListBuilder<>(randomFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.topList = new LivePagedListBuilder<>(topFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.airingList = new LivePagedListBuilder<>(airingFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.ratedList = new LivePagedListBuilder<>(genreFactory, listConfig).setFetchExecutor(ioExecutor).build();
        this.genreList = new LivePagedListBuilder<>(genreListFactory, genreConfig).setFetchExecutor(ioExecutor).build();
        this.filteredList = new LivePagedListBuilder<>(genreSortFactory, genreConfig).setFetchExecutor(ioExecutor).build();
        new LivePagedListBuilder<>(genreSortFactory, genreConfig).setFetchExecutor(ioExecutor).build();
        this.sortedList = new LivePagedListBuilder<>(genreSortFactory, genreConfig).setFetchExecutor(ioExecutor).build();

    }

    /**
     * Subscribes on the RxJava IO scheduler and delivers on the main thread; cache() sits before
     * the only subscriber, so each call sends one request. Success posts into genresData, and an
     * error goes to a GenresErrorHandler built with this model.
     */
    public void loadGenres() {
        disposables.add(repository.fetchGenres()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(genresData::postValue, new GenresErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.clear is called on everything added through
        // disposables.add.
        super.onCleared();
        // Clearing drops any loadGenres answer still in flight; the paged lists are not held in
        // disposables.
        disposables.clear();
    }

}
