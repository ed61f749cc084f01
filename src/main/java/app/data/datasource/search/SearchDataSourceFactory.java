package app.data.datasource.search;

import com.galribex.EasyPlexApp;

import app.core.data.datasource.MediaPageFactory;
import app.core.network.model.genres.GenreListResponse;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import retrofit2.Call;

/**
 * Pages through the series of the genre picked in the player's series list.
 */
public class SearchDataSourceFactory extends MediaPageFactory {
    public final String genreId;

    /** The player passes no settings; the app's own settings give the request code then. */
    public SearchDataSourceFactory(AdConfigProvider settings, String genreId, ApiService api) {
        super(api, settings != null ? settings : ((EasyPlexApp) EasyPlexApp.appContext).appHelper);
        this.genreId = genreId;
    }

    @Override
    public Call<GenreListResponse> page(String code, int page) {
        return api.getSeriesGenreShow(genreId, code, page);
    }
}
