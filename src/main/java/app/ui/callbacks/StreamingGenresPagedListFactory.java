/*
 * Maps a String key to a LiveData of paged streaming genre results. Each apply call creates a new
 * streaming data source factory from the key and the view model's repository service, then pairs
 * it with the view model's config. Repeated calls with the same key build separate lists and share
 * no state.
 */
package app.ui.callbacks;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.galribex.ui.viewmodels.StreamingGenresViewModel;

import java.util.concurrent.Executor;

import app.core.data.datasource.streaming.StreamingGenresDataSourceFactory;
import app.data.repository.MediaRepository2;

public final class StreamingGenresPagedListFactory implements Function {
    public final StreamingGenresViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        StreamingGenresViewModel viewModel = this.viewModel;
        // Any non-String argument throws ClassCastException at this cast.
        String key = (String) o;
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        MediaRepository2 repository = viewModel.repository;
        StreamingGenresDataSourceFactory factory = new StreamingGenresDataSourceFactory(null, key, repository.service);
        PagedList.Config config = viewModel.config;
        // A null config throws IllegalArgumentException, so no data source is ever wrapped into
        // LiveData.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        Executor mainExecutor = ArchTaskExecutor.getMainThreadExecutor();
        // paged list LiveData: fetched on the IO executor, delivered on the main thread
        return new LivePagedListBuilder<>(factory, config).setFetchExecutor(ioExecutor).build();
    }

    public StreamingGenresPagedListFactory(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
