package app.core.data.datasource.genres;

import android.app.Application;

import com.galribex.EasyPlexApp;

import app.core.data.datasource.MediaPageFactory;
import app.core.network.model.genres.GenreListResponse;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import retrofit2.Call;

/** All titles of the kind named by the key (movies, series or animes). */
public class GenresTopDataSourceFactory extends MediaPageFactory {
    public final String key;

    /** The callers pass null first; the api code comes from the settings the app stored. */
    public GenresTopDataSourceFactory(Object unused, String key, ApiService api) {
        super(api, new AdConfigProvider((Application) EasyPlexApp.appContext));
        this.key = key;
    }

    @Override
    public Call<GenreListResponse> page(String code, int page) {
        return api.getGenresByType(key, code, page);
    }
}
