/*
 * Builds the application-wide objects, one method per type; most of them construct a new instance
 * on every call. Inputs form chains: the Application feeds the preferences, the managers and the
 * database; the database feeds each DAO; AdsHelper feeds SubtitleHelper, which then feeds
 * AdsStatusHelper and AudioHelper. The matching factory classes resolve these inputs through their
 * providers before they call a method here.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.galribex.data.local.EasyPlexDatabase;

import app.core.data.local.dao.GenreDao;
import app.core.data.local.dao.StreamDao;
import app.data.dao.DownloadDao;
import app.data.dao.MediaDao;
import app.data.datasource.player.DownloadRepository;
import app.data.datasource.player.WatchRepository;
import app.data.model.media.AdEventSink;
import app.network.client.ApiClient;
import app.network.client.ApiService;
import app.player.ads.bridge.VastBridge;
import app.player.speed.SpeedMenu;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.LinkPreferences;
import app.ui.manager.SessionManager;
import app.ui.manager.AdConfigProvider;
import app.ui.player.config.PlayerConfig;
import app.ui.player.config.ResumeHelper;
import app.ui.player.controller.PlayerController;
import app.ui.player.helpers.ads.interstitial.AdsHelper;
import app.ui.player.helpers.media.AdsStatusHelper;
import app.ui.player.helpers.media.AudioHelper;
import app.ui.player.helpers.quality.QualityHelper;
import app.ui.player.helpers.subtitles.SubtitleHelper;

/**
 * Builds the app-wide objects AppComponent hands out; each AppModule_Provide*Factory calls one
 * of these methods.
 */
public class AppModule {

    public AdConfigProvider provideSettingsManager(Application application) {
        // AdConfigProvider and AdManager are each built from the Application. The AdManager built
        // here is the one provideApiService6 can take.
        return new AdConfigProvider(application);
    }

    public AdManager provideAppManager(Application application) {
        return new AdManager(application);
    }

    public LinkPreferences provideLinkPreferences(Application application) {
        return new LinkPreferences(application);
    }

    public SessionManager provideSessionManager(Application application) {
        return new SessionManager();
    }

    /** The app's "Preferences" file, which the player also opens by name (aspect ratio, subtitles, autoplay). */
    public SharedPreferences provideSharedPreferences(Application application) {
        // MODE_PRIVATE keeps the file readable and writable only by this app's own processes.
        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor provideSharedPreferencesEditor(Application application) {
        // Opens the same "Preferences" file and returns a new Editor on every call. Its changes
        // reach the file only when the holder calls apply or commit.
        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
    }

    /** Screens query the watchlist and history from click handlers on the main thread. */
    public EasyPlexDatabase provideDatabase(Application application) {
        // "app.db" names the database file. Building with another name opens a different, empty
        // database.
        return Room.databaseBuilder(application, EasyPlexDatabase.class, "app.db")
                .allowMainThreadQueries()
                .build();
    }

    public MediaDao provideMediaDao(EasyPlexDatabase database) {
        // The media DAO is the one the database returns from getMovieDao.
        return database.getMovieDao();
    }

    public DownloadDao provideDownloadDao(EasyPlexDatabase database) {
        // DownloadDao is served by the database's getResumeDao.
        return database.getResumeDao();
    }

    public GenreDao provideGenreDao(EasyPlexDatabase database) {
        return database.getGenreDao();
    }

    public StreamDao provideStreamDao(EasyPlexDatabase database) {
        return database.getStreamDao();
    }

    public ApiService provideApiService() {
        // Each call builds a separate client through createWithStaticAuth. provideApiService2, 3,
        // 4 and 5 build theirs with the same call.
        return ApiClient.createWithStaticAuth(ApiService.class);
    }

    public ApiService provideApiService2() {
        return ApiClient.createWithStaticAuth(ApiService.class);
    }

    public ApiService provideApiService3() {
        return ApiClient.createWithStaticAuth(ApiService.class);
    }

    public ApiService provideApiService4() {
        return ApiClient.createWithStaticAuth(ApiService.class);
    }

    public ApiService provideApiService5(AdConfigProvider settingsManager) {
        return ApiClient.createWithStaticAuth(ApiService.class);
    }

    /** The service for the signed-in user's requests, authorised with the tokens the app manager keeps. */
    public ApiService provideApiService6(AdManager appManager) {
        return ApiClient.createWithAuth(ApiService.class, appManager);
    }

    public AdSettings provideAdSettings(Application application) {
        return new AdSettings(application);
    }

    public PlayerConfig providePlayerConfig() {
        return new PlayerConfig();
    }

    public AdsHelper provideAdsHelper() {
        return new AdsHelper();
    }

    public SubtitleHelper provideSubtitleHelper(AdsHelper adsHelper) {
        // The AdsHelper passed in is the one the subtitle helper is built around. AdsStatusHelper
        // and AudioHelper below each take a SubtitleHelper, so resolving either one goes through
        // this chain.
        return new SubtitleHelper(adsHelper);
    }

    public AdsStatusHelper provideAdsStatusHelper(SubtitleHelper subtitleHelper) {
        return new AdsStatusHelper(subtitleHelper);
    }

    public AudioHelper provideAudioHelper(SubtitleHelper subtitleHelper) {
        return new AudioHelper(subtitleHelper);
    }

    public DownloadRepository provideDownloadRepository() {
        return new DownloadRepository();
    }

    public WatchRepository provideWatchRepository() {
        return new WatchRepository();
    }

    public QualityHelper provideQualityHelper() {
        return new QualityHelper();
    }

    public ResumeHelper provideResumeHelper() {
        return new ResumeHelper();
    }

    /** Holds the event sink the player gives it; no VAST document is loaded into it yet. */
    public VastBridge provideVastBridge() {
        return new VastBridge() {
            // Holds the last sink passed to setEventSink; a later call replaces it.
            AdEventSink eventSink;

            @Override
            public void setEventSink(AdEventSink eventSink) {
                this.eventSink = eventSink;
            }

            @Override
            public String getVastXml() {
                return null;
            }

            @Override
            public void notifyAdError(int errorCode, String message) {
            }

            @Override
            public void notifyVideoEnd() {
            }
        };
    }

    public SpeedMenu provideSpeedMenu() {
        return new SpeedMenu();
    }

    public PlayerController providePlayerController() {
        return new PlayerController();
    }
}
