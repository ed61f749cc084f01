package app.data.repository;

import com.galribex.data.local.entity.Media;

import app.data.dao.MediaDao;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import io.reactivex.rxjava3.core.Observable;

/**
 * Anime requests over the server's ApiService, with the code read from the settings manager.
 */
public class AnimeRepository {
    public final ApiService apiService;
    public final MediaDao mediaDao;
    public final AdConfigProvider settingsManager;
    /** The same ApiService, under the name the paging factories use. */
    public final ApiService service;

    public AnimeRepository(ApiService apiService, MediaDao mediaDao, AdConfigProvider settingsManager) {
        this.apiService = apiService;
        this.mediaDao = mediaDao;
        this.settingsManager = settingsManager;
        this.service = apiService;
    }

    /** The anime with the given id. */
    public Observable<Media> searchAnime(String id) {
        return apiService.getAnimeShow(id, settingsManager.getSettings().apiKey);
    }

    /** The full details of the media with the given TMDB id. */
    public Observable<Media> getMediaDetail(String tmdbId) {
        return apiService.getMovieDetails(tmdbId, settingsManager.getSettings().apiKey);
    }
}
