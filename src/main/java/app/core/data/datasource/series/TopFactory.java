/*
 * Binds the shared paging of MediaPageFactory to getSeriesByRating; key handling and error
 * handling come from the base class.
 */
package app.core.data.datasource.series;

import app.core.data.datasource.MediaPageFactory;
import app.core.network.model.genres.GenreListResponse;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import retrofit2.Call;

/** Series by rating. */
public class TopFactory extends MediaPageFactory {

    public TopFactory(ApiService api, AdConfigProvider settings) {
        super(api, settings);
    }

    @Override
    public Call<GenreListResponse> page(String code, int page) {
        // The settings code and the page number go straight to the call.
        return api.getSeriesByRating(code, page);
    }
}
