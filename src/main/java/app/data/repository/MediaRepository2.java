package app.data.repository;

import androidx.lifecycle.LiveData;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.data.model.genres.GenresByID;
import com.galribex.data.model.media.Resume;

import app.core.data.local.dao.GenreDao;
import app.core.data.local.dao.StreamDao;
import app.core.network.model.genres.GenreListResponse;
import app.data.dao.DownloadDao;
import app.data.dao.MediaDao;
import app.data.model.EpisodeListResponse;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import io.reactivex.rxjava3.core.Observable;
import media.subtitle.ExternalIds;

/**
 * The main repository: the server's ApiService, the watchlist (mediaDao), downloads, watch
 * history (historyDao) and saved live streams (streamDao). Methods that take no code read it from
 * the settings manager.
 */
public class MediaRepository2 {
    public final MediaDao mediaDao;
    public final DownloadDao downloadDao;
    public final ApiService apiService;
    public final GenreDao historyDao;
    public final StreamDao streamDao;
    public final AdConfigProvider settingsManager;
    // Names the callers use for the fields above (same objects; the paging factories take the
    // service under the name apiKey).
    public final ApiService api, requestInterface, apiInterface, catalog, service, apiManager, apiKey;
    public final MediaDao favoritesDao, mediaStore;
    public final StreamDao streamsDao, localRepository;
    public final GenreDao historyStore;
    public final AdConfigProvider userSession;

    /** Takes the four further ApiService bindings AppComponent hands over; all calls go through apiService. */
    public MediaRepository2(MediaDao mediaDao, DownloadDao downloadDao, ApiService apiService, ApiService apiService1,
                           GenreDao historyDao, StreamDao streamDao, ApiService apiService2, AdConfigProvider settingsManager,
                           ApiService apiService3, ApiService apiService4) {
        this.mediaDao = mediaDao;
        this.downloadDao = downloadDao;
        this.apiService = apiService;
        this.historyDao = historyDao;
        this.streamDao = streamDao;
        this.settingsManager = settingsManager;
        api = requestInterface = apiInterface = catalog = service = apiManager = apiKey = apiService;
        favoritesDao = mediaStore = mediaDao;
        streamsDao = localRepository = streamDao;
        historyStore = historyDao;
        userSession = settingsManager;
    }

    public void saveMedia(Media media) {
        mediaDao.insert(media);
    }

    public void removeMedia(Media media) {
        mediaDao.delete(media);
    }

    public boolean isInWatchlist(int tmdbId) {
        return mediaDao.exists(tmdbId);
    }

    public boolean hasHistory(int tmdbId) {
        return historyDao.hasHistory(tmdbId);
    }

    public LiveData<History> getHistory(int tmdbId) {
        return historyDao.getHistory(tmdbId);
    }

    public Observable<Media> getMovie(String tmdbId, String code) {
        return apiService.getMovieDetails(tmdbId, code);
    }

    public Observable<Media> getSerie(String tmdbId) {
        return apiService.getSeriesDetails(tmdbId, settingsManager.getSettings().apiKey);
    }

    public Observable<ExternalIds> getSerieExternalIds(String tmdbId) {
        return apiService.getTvExternalIds(tmdbId, settingsManager.getSettings().getTmdbApiKey());
    }

    public Observable<Resume> getResumeById(String id, String code) {
        return apiService.getMovieResume(id, code);
    }

    /** A series episode with its streams, as the list of one (the resume buttons play its first). */
    public Observable<EpisodeListResponse> getEpisode(String episodeId, String code) {
        return apiService.getSeriesEpisodeShow(episodeId, code);
    }

    /** An anime episode with its streams, as the list of one (the history row plays its first, as for a series episode). */
    public Observable<EpisodeListResponse> getAnimeEpisode(String episodeId, String code) {
        return apiService.getAnimeEpisodeShow(episodeId, code);
    }

    public Observable<GenresByID> fetchGenres() {
        return apiService.getGenres(settingsManager.getSettings().apiKey);
    }

    public Observable<GenreListResponse> fetchGenreMedia(int genreId, String code, int page) {
        return apiService.getMovieGenreShowPaged(genreId, code, page);
    }

    // Names the callers use for the methods above.
    public void storeMedia(Media media) { saveMedia(media); }
    public void delete(Media media) { removeMedia(media); }
    public void removeFromHistory(Media media) { removeMedia(media); }
    public void removeFromWatchlist(Media media) { removeMedia(media); }
    public void removeFavorite(Media media) { removeMedia(media); }
    public Observable<Media> fetchMedia(String tmdbId, String code) { return getMovie(tmdbId, code); }
    public Observable<ExternalIds> getExternalIds(String tmdbId) { return getSerieExternalIds(tmdbId); }
    /** An anime episode with its streams, as the list of one. */
    public Observable<EpisodeListResponse> getAnimeDetails(String episodeId, String code) { return apiService.getAnimeEpisodeShow(episodeId, code); }
}
