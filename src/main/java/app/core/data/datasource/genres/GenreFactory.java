/*
 * Binds the shared paging of MediaPageFactory to getAnimesByRating; key handling and error
 * handling come from the base class.
 */
package app.core.data.datasource.genres;

import app.core.data.datasource.MediaPageFactory;
import app.core.network.model.genres.GenreListResponse;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import retrofit2.Call;

/** Animes by rating. */
public class GenreFactory extends MediaPageFactory {

    public GenreFactory(ApiService api, AdConfigProvider settings) {
        super(api, settings);
    }

    @Override
    public Call<GenreListResponse> page(String code, int page) {
        // The settings code and the page number go straight to the call.
        return api.getAnimesByRating(code, page);
    }
}
