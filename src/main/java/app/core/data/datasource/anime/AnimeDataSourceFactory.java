/*
 * Pages through one season's episodes with the Paging library, using the page number as the paging
 * key: loadInitial fetches 1 and offers 2, and each loadAfter fetches its key and offers key + 1.
 * load() turns each response into a list of at most one episode, so the loaded list grows by one
 * item per request.
 */
package app.core.data.datasource.anime;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.galribex.EasyPlexApp;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.data.model.episode.EpisodeItem;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The episodes of the anime season whose id is the key. The server answers one episode per page;
 * a page without an episode ends the list.
 */
public class AnimeDataSourceFactory extends DataSource.Factory<Integer, EpisodeItem> {
    public final String key;
    public final ApiService api;
    public final AdConfigProvider settings;

    /** The callers pass null first; the api code comes from the settings the app stored. */
    public AnimeDataSourceFactory(Object unused, String key, ApiService api) {
        this.key = key;
        this.api = api;
        // The settings are built from the application's static context, which must be an
        // Application or this cast throws.
        this.settings = new AdConfigProvider((Application) EasyPlexApp.appContext);
    }

    @NonNull
    @Override
    public DataSource<Integer, EpisodeItem> create() {
        return new PageKeyedDataSource<Integer, EpisodeItem>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, EpisodeItem> callback) {
                List<EpisodeItem> items = load(1);
                // The previous key is null, so loadBefore is never called.
                callback.onResult(items, null, items.isEmpty() ? null : 2);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, EpisodeItem> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, EpisodeItem> callback) {
                List<EpisodeItem> items = load(params.key);
                // Example: pages 1 and 2 each return an episode and page 3 fails, so the list ends
                // with two episodes after three requests.
                callback.onResult(items, items.isEmpty() ? null : params.key + 1);
            }
        };
    }

    List<EpisodeItem> load(int page) {
        try {
            Response<EpisodeItem> response = api.getAnimeSeasons(key, settings.getSettings().apiKey, page).execute();
            // An unsuccessful status or an empty body both yield an empty list, which ends paging.
            return response.isSuccessful() && response.body() != null
                    ? Collections.singletonList(response.body()) : Collections.emptyList();
        } catch (IOException e) {
            Timber.e(e, "episode %d failed", page);
            return Collections.emptyList();
        }
    }
}
