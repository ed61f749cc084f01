/*
 * Binds the shared paging of MediaPageFactory to getLatestAddedMovies, the same call RecentFactory
 * makes, so both yield the same pages.
 */
package app.core.data.datasource.movies;

import app.core.data.datasource.MediaPageFactory;
import app.core.network.model.genres.GenreListResponse;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import retrofit2.Call;

/** Latest added movies, the newest titles. */
public class UpcomingFactory extends MediaPageFactory {

    public UpcomingFactory(ApiService api, AdConfigProvider settings) {
        super(api, settings);
    }

    @Override
    public Call<GenreListResponse> page(String code, int page) {
        // The settings code and the page number go straight to the call.
        return api.getLatestAddedMovies(code, page);
    }
}
