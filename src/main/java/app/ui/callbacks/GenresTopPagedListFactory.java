/*
 * Maps a String key to a LiveData of paged top genre results. It follows the other genre
 * factories, but it reads the view model's topConfig rather than config. So these lists can page
 * with different settings. Each call builds a new data source factory and a new LiveData.
 */
package app.ui.callbacks;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.galribex.ui.viewmodels.GenresViewModel;

import java.util.concurrent.Executor;

import app.core.data.datasource.genres.GenresTopDataSourceFactory;
import app.data.repository.MediaRepository2;

public final class GenresTopPagedListFactory implements Function {
    public final GenresViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        GenresViewModel viewModel = this.viewModel;
        // Any non-String argument throws ClassCastException at this cast.
        String key = (String) o;
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        MediaRepository2 repository = viewModel.repository;
        GenresTopDataSourceFactory factory = new GenresTopDataSourceFactory(null, key, repository.service);
        PagedList.Config config = viewModel.topConfig;
        // A null topConfig throws IllegalArgumentException, even when config is set.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // paged list LiveData: fetched on the IO executor, delivered on the main thread
        return new LivePagedListBuilder<>(factory, config).setFetchExecutor(ioExecutor).build();
    }

    public GenresTopPagedListFactory(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
