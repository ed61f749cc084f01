package app.data.datasource;

import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;

/**
 * Pages through the movies of the genre picked in the player's genre panel: the same list as
 * EpisodeDataSourceFactory.
 */
public class MediaDataSourceFactory extends EpisodeDataSourceFactory {

    public MediaDataSourceFactory(AdConfigProvider settings, String genreId, ApiService api) {
        super(settings, genreId, api);
    }
}
