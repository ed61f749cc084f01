/*
 * Maps a String key to a LiveData of paged genre movie results. Each apply call creates a new
 * movie data source factory from the key and the view model's repository service, then pairs it
 * with the view model's config. Repeated calls with the same key build separate lists and share no
 * state.
 */
package app.ui.callbacks;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.galribex.ui.viewmodels.GenresViewModel;

import java.util.concurrent.Executor;

import app.core.data.datasource.genres.GenresMovieDataSourceFactory;
import app.data.repository.MediaRepository2;

public final class GenresMoviePagedListFactory implements Function {
    public final GenresViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        GenresViewModel viewModel = this.viewModel;
        // Any non-String argument throws ClassCastException at this cast.
        String key = (String) o;
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        MediaRepository2 repository = viewModel.repository;
        GenresMovieDataSourceFactory factory = new GenresMovieDataSourceFactory(null, key, repository.service);
        PagedList.Config config = viewModel.config;
        // Without a config the call stops with IllegalArgumentException, and no LiveData is
        // returned.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // paged list LiveData: fetched on the IO executor, delivered on the main thread
        return new LivePagedListBuilder<>(factory, config).setFetchExecutor(ioExecutor).build();
    }

    public GenresMoviePagedListFactory(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
