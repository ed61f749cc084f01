/*
 * Turns a key string into a LiveData of paged media. Each call builds a fresh media data source
 * factory from the string and the repository's API manager. It then builds the live paged list
 * with the activity's shared PagedList.Config and fetches pages on the IO executor. The activity's
 * pagedListConfig must be set first; a null config throws IllegalArgumentException.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import app.data.datasource.MediaDataSourceFactory;
import app.data.repository.MediaRepository2;

public final class MediaPagedListFactory implements androidx.arch.core.util.Function {
    public final EasyPlexMainPlayer activity;

    @Override
    public final Object apply(Object obj) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.activity;
        String str = (String) obj;
        Executor executor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        MediaRepository2 moviesRepository = easyPlexMainPlayer.repository;
        // Null is passed first, and the input string is the key the data source loads by.
        MediaDataSourceFactory moviesDataSourceFactory = new MediaDataSourceFactory(null, str, moviesRepository.apiManager);
        androidx.paging.PagedList.Config newConfig = easyPlexMainPlayer.pagedListConfig;
        if (newConfig == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        final Executor fetchExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();
        return new androidx.paging.LivePagedListBuilder(moviesDataSourceFactory, newConfig).setFetchExecutor(executor).build();
    }

    public MediaPagedListFactory(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.activity = easyPlexMainPlayer;
    }
}
