package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import app.data.datasource.MediaDataSourceFactory;
import app.data.repository.MediaRepository;

/**
 * Turns a string key into a paged media list, using the activity's repository and paging config.
 */
public final class MediaPagedListFactory implements i.c.a.c.a_2 {
    public final EasyPlexMainPlayer activity;

    @Override
    public final Object apply(Object obj) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.activity;
        String str = (String) obj;
        Executor executor = i.c.a.a.a_2.e;
        MediaRepository moviesRepository = easyPlexMainPlayer.repository;
        MediaDataSourceFactory moviesDataSourceFactory = new MediaDataSourceFactory(null, str, moviesRepository.apiManager);
        i.x.i_2.b newConfig = easyPlexMainPlayer.pagedListConfig;
        // The config is read when apply runs, not in the constructor, so it only has to be set
        // before the first key arrives.
        if (newConfig == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        }
        final Executor fetchExecutor = i.c.a.a.a_2.d;
        // The same executor is passed in the first and last positions; only the fetch position
        // gets the second one.
        return new i.x.f_2(executor, null, moviesDataSourceFactory, newConfig, fetchExecutor, executor).b;
    }

    public MediaPagedListFactory(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.activity = easyPlexMainPlayer;
    }
}
