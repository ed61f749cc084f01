/*
 * Turns one server list call into Paging-library pages of Media: each subclass supplies only
 * page(), and create() builds a new PageKeyedDataSource whose loads all go through load(). The
 * page number is both the request argument and the paging key, so loadInitial asks for 1 and
 * offers 2, and each loadAfter asks for its key and offers key + 1.
 */
package app.core.data.datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.galribex.data.local.entity.Media;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.core.network.model.genres.GenreListResponse;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import retrofit2.Call;
import timber.log.Timber;

/**
 * Pages through one paged list endpoint of the server, starting at page 1; an empty or failed page
 * ends the list. The pages are loaded on the paged list's fetch executor.
 */
public abstract class MediaPageFactory extends DataSource.Factory<Integer, Media> {
    public final ApiService api;
    public final AdConfigProvider settings;

    /**
     * Both values are kept for the factory's life; every DataSource it creates reads them on each
     * page load.
     */
    public MediaPageFactory(ApiService api, AdConfigProvider settings) {
        this.api = api;
        this.settings = settings;
    }

    /** The request for one page, made with the code from the settings. */
    public abstract Call<GenreListResponse> page(String code, int page);

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                List<Media> items = load(1);
                // The previous key is null, so the library never calls loadBefore; a null next key
                // stops further appends.
                callback.onResult(items, null, items.isEmpty() ? null : 2);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                List<Media> items = load(params.key);
                // Example: pages 1 and 2 return items and page 3 comes back empty, so the list
                // stops after three requests with two pages.
                callback.onResult(items, items.isEmpty() ? null : params.key + 1);
            }
        };
    }

    List<Media> load(int page) {
        try {
            // execute() blocks the calling thread, and the code is read again for every page;
            // Retrofit gives a null body for an unsuccessful response, so an HTTP error also ends
            // the list.
            GenreListResponse response = page(settings.getSettings().apiKey, page).execute().body();
            return response == null || response.getData() == null ? Collections.emptyList() : response.getData();
        } catch (IOException e) {
            Timber.e(e, "page %d failed", page);
            return Collections.emptyList();
        }
    }
}
