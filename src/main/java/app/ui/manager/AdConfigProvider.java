/*
 * Stores the remote settings in the private "settings" preferences file and rebuilds them as an
 * AppConfig whenever they are asked for. Writers put values through the shared editor field.
 * getSettings reads every key again into a new AppConfig on each call, using 0 or null for keys
 * that are absent and DEFAULT_API_KEY for the api code. The alias getters and getToken all pass
 * through getSettings, and clear empties the whole file.
 */
package app.ui.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.config.AppConfig;

/**
 * Keeps the remote app settings. SettingsObserver writes each value of the settings response
 * through {@link #editor}; getSettings() reads them back into an AppConfig.
 */
public class AdConfigProvider {

    /** The code the settings request is made with before a settings response was stored. */
    public static final String DEFAULT_API_KEY = "p2lidTuHneuX6XyZvbSjbhmh8WWwIZFz10";

    /**
     * Both are created once per instance, and all writers share this single editor. Values put
     * through it reach prefs, and so getSettings, only after someone calls commit or apply on it.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    /**
     * MODE_PRIVATE keeps the file readable by this app alone. The editor is taken here once rather
     * than for each write.
     */
    public AdConfigProvider(Application application) {
        this.prefs = application.getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /**
     * Each call reads every key afresh into a new AppConfig, so the result is a snapshot: changing
     * it stores nothing, and values written later appear only on the next call. Absent int keys
     * read 0 and absent string keys read null. For example, before anything is stored, ad_banner
     * gives 0 and ad_unit_id_banner gives null.
     */
    public AppConfig getSettings() {
        AppConfig config = new AppConfig();
        // apiKey falls back to DEFAULT_API_KEY while no value is stored under this key, and region
        // is given the same string.
        config.apiKey = prefs.getString("", DEFAULT_API_KEY);
        config.region = config.apiKey;
        config.setAppName(prefs.getString("app_name", null));
        config.setFacebookShowInterstitial(prefs.getInt("facebook_show_interstitial", 0));
        config.setAdShowInterstitial(prefs.getInt("ad_show_interstitial", 0));
        config.setAdInterstitial(prefs.getInt("ad_interstitial", 0));
        config.setAdUnitIdInterstitial(prefs.getString("ad_unit_id_interstitial", null));
        config.setAdBanner(prefs.getInt("ad_banner", 0));
        config.setAdUnitIdBanner(prefs.getString("ad_unit_id_banner", null));
        config.setTmdbApiKey(prefs.getString("tmdb_api_key", null));
        config.setPrivacyPolicy(prefs.getString("privacy_policy", null));
        // Key names such as autosubstitles, wach_ads_to_unlock and download_premuim_only are
        // matched literally against what was written. Changing their spelling here alone makes
        // those settings read as 0 or null.
        config.setAutoSubtitles(prefs.getInt("autosubstitles", 0));
        config.setAnime(prefs.getInt("anime", 0));
        config.setLatestVersion(prefs.getString("latestVersion", null));
        config.setUpdateTitle(prefs.getString("update_title", null));
        config.setReleaseNotes(prefs.getString("releaseNotes", null));
        config.setUrl(prefs.getString("data1", null));
        config.setPaypalClientId(prefs.getString("clientid", null));
        config.setPaypalAmount(prefs.getString("paypal_amount", null));
        config.setFeaturedHomeNumbers(prefs.getInt("featured_home_numbers", 0));
        config.setAppUrlAndroid(prefs.getString("app_url_android", null));
        config.setImdbCoverPath(prefs.getString("imdb_cover_path", null));
        config.setAdsPlayer(prefs.getInt("ads", 0));
        config.setAdFaceAudienceInterstitial(prefs.getInt("ad_face_audience_interstitial", 0));
        config.setAdUnitIdFacebookInterstitialAudience(prefs.getString("ad_unit_id_facebook_interstitial_audience", null));
        config.setAdUnitIdAppodealBannerAudience(prefs.getString("ad_unit_id_appodeal_banner_audience", null));
        config.setAdFaceAudienceBanner(prefs.getInt("ad_face_audience_banner", 0));
        config.setAdUnitIdFacebookBannerAudience(prefs.getString("ad_unit_id_facebook_banner_audience", null));
        config.setDefaultNetwork(prefs.getString("default_network", null));
        config.setDefaultNetworkPlayer(prefs.getString("default_network_player", null));
        config.setStartappId(prefs.getString("startapp_id", null));
        config.setAdUnitIdRewarded(prefs.getString("ad_unit_id_rewarded", null));
        config.setAdUnitIdFacebookRewarded(prefs.getString("ad_unit_id__facebook_rewarded", null));
        config.setUnityGameId(prefs.getString("unity_game_id", null));
        config.setWatchAdsToUnlock(prefs.getInt("wach_ads_to_unlock", 0));
        config.setWatchAdsToUnlockPlayer(prefs.getInt("wach_ads_to_unlock_player", 0));
        config.setCustomMessage(prefs.getString("custom_message", null));
        config.setEnableCustomMessage(prefs.getInt("enable_custom_message", 0));
        config.setStripePublishableKey(prefs.getString("stripe_publishable_key", null));
        config.setStripeSecretKey(prefs.getString("stripe_secret_key", null));
        config.setAdUnitIdAppodealRewarded(prefs.getString("ad_unit_id__appodeal_rewarded", null));
        config.setAppodealBanner(prefs.getInt("appodeal_banner", 0));
        config.setDownloadPremiumOnly(prefs.getInt("download_premuim_only", 0));
        config.setNextEpisodeTimer(prefs.getInt("next_episode_timer", 0));
        config.setFacebookUrl(prefs.getString("facebook", null));
        config.setTwitterUrl(prefs.getString("twitter", null));
        config.setInstagramUrl(prefs.getString("instagram", null));
        config.setTelegramUrl(prefs.getString("youtube", null));
        config.setServerDialogSelection(prefs.getInt("server_dialog_selection", 0));
        // This key is a separate literal that only matches the DEFAULT_API_KEY text. Editing the
        // constant leaves this lookup unchanged, and appLabel stays null until a value is stored
        // under this key.
        config.appLabel = prefs.getString("p2lidTuHneuX6XyZvbSjbhmh8WWwIZFz10", null);
        config.setAppodealInterstitial(prefs.getInt("ad_unit_id_native", 0));
        config.setAppodealShowInterstitial(prefs.getInt("appodeal_show_interstitial", 0));
        config.setAdUnitIdNativeEnable(prefs.getInt("ad_unit_id_native_enable", 0));
        config.setAdUnitIdNative(prefs.getString("admob_native_ads", null));
        config.setPaypalCurrency(prefs.getString("paypal_currency", null));
        config.setDefaultPayment(prefs.getString("default_payment", null));
        config.setEnableCustomBanner(prefs.getInt("enable_custom_banner", 0));
        config.setCustomBannerImage(prefs.getString("custom_banner_image", null));
        config.setCustomBannerImageLink(prefs.getString("custom_banner_image_link", null));
        return config;
    }

    /**
     * commit writes synchronously, so once it returns getSettings yields only defaults, with
     * apiKey back at DEFAULT_API_KEY. The shared editor applies clear before any puts still
     * pending on it, so those pending values are written and kept.
     */
    public void clear() {
        editor.clear().commit();
    }

    // Names the callers use for the same settings
    public AppConfig getAdSettings() { return getSettings(); }
    /**
     * Every alias runs the whole getSettings read, so two calls cost two full reads and return two
     * separate objects.
     */
    public AppConfig getConfig() { return getSettings(); }
    public AppConfig getSession() { return getSettings(); }
    public AppConfig b() { return getSettings(); }
    /** For callers that send the api code as a token: it carries the code the requests are made with. */
    public app.core.network.model.auth.AuthResponse getToken() {
        // Only the access token is filled in, with the stored api code or DEFAULT_API_KEY. Every
        // other field of the AuthResponse stays at its default, and each call builds a new one.
        app.core.network.model.auth.AuthResponse token = new app.core.network.model.auth.AuthResponse();
        token.setAccessToken(getSettings().apiKey);
        return token;
    }
}
