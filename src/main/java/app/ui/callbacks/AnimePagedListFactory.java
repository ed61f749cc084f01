/*
 * Turns a String key into a LiveData of paged anime results. Each apply call builds a new data
 * source factory over the view model's repository service and wraps it with the view model's
 * paging config. Nothing is cached, so two calls with the same key give two independent lists.
 */
package app.ui.callbacks;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.galribex.ui.viewmodels.AnimeViewModel;

import java.util.concurrent.Executor;

import app.core.data.datasource.anime.AnimeDataSourceFactory;
import app.data.repository.AnimeRepository;

public final class AnimePagedListFactory implements Function {
    public final AnimeViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        AnimeViewModel viewModel = this.viewModel;
        // A non-String argument fails here with ClassCastException.
        String key = (String) o;
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        AnimeRepository repository = viewModel.repository;
        AnimeDataSourceFactory factory = new AnimeDataSourceFactory(null, key, repository.service);
        PagedList.Config config = viewModel.config;
        // A null config throws IllegalArgumentException here, before any LiveData is built.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // paged list LiveData: fetched on the IO executor, delivered on the main thread
        return new LivePagedListBuilder<>(factory, config).setFetchExecutor(ioExecutor).build();
    }

    public AnimePagedListFactory(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
