/*
 * switchMap function that turns a query string into a LiveData paged list backed by
 * SearchDataSourceFactory. It uses the repository's API key and the player's pagingConfig, and
 * loads pages on the IO executor. GenreSubObserver feeds it the genre id from pageInput.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.datasource.search.SearchDataSourceFactory;
import app.data.repository.MediaRepository2;

import java.util.concurrent.Executor;

public final class PagedListFunction implements androidx.arch.core.util.Function {
    public final EasyPlexMainPlayer player;

    @Override
    public final Object apply(Object o) {
        EasyPlexMainPlayer player = this.player;
        String query = (String) o;
        Executor fetchExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        MediaRepository2 repository = player.mediaRepository;
        // A new factory for each query gives each pageInput value its own data source.
        SearchDataSourceFactory factory = new SearchDataSourceFactory(null, query, repository.apiKey);
        androidx.paging.PagedList.Config pagingConfig = player.pagingConfig;
        // Without a paging config no list can be built, so the call throws
        // IllegalArgumentException instead of returning null.
        if (pagingConfig != null) {
            Executor executor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();
            androidx.paging.LivePagedListBuilder builder = new androidx.paging.LivePagedListBuilder(factory, pagingConfig).setFetchExecutor(fetchExecutor);
            return builder.build();

        }
        throw new IllegalArgumentException("PagedList.Config must be provided");
    }

    public PagedListFunction(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
