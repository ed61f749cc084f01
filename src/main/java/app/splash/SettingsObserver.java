/*
 * LiveData observer that copies the values of a received app configuration into the ad config
 * provider's shared preferences editor, so other screens can read them by key. Each value is put
 * and committed on its own, one after another, so every commit is a synchronous write on the
 * thread that delivers the change. A key written twice keeps the later value.
 */
package app.splash;

import com.galribex.ui.splash.SplashActivity;

import app.config.AppConfig;
import app.ui.manager.AdConfigProvider;
import androidx.lifecycle.Observer;

public final class SettingsObserver implements Observer {
    public final SplashActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        // Any posted object other than AppConfig throws ClassCastException here.
        AppConfig appConfig = (AppConfig) obj;
        AdConfigProvider adConfigProvider = splashActivity.appConfig;
        // Values stored with putInt must be read with getInt, and those stored with putString with
        // getString. Reading a key with the other type throws ClassCastException.
        adConfigProvider.editor.putString("app_name", appConfig.getAppName()).commit();
        // Interstitial flags and unit id for the first group of ad settings.
        adConfigProvider.editor.putInt("facebook_show_interstitial", appConfig.getFacebookShowInterstitial()).commit();
        adConfigProvider.editor.putInt("ad_show_interstitial", appConfig.getAdShowInterstitial()).commit();
        adConfigProvider.editor.putInt("ad_interstitial", appConfig.getAdInterstitial()).commit();
        adConfigProvider.editor.putString("ad_unit_id_interstitial", appConfig.getAdUnitIdInterstitial()).commit();
        // Banner flag and unit id.
        adConfigProvider.editor.putInt("ad_banner", appConfig.getAdBanner()).commit();
        adConfigProvider.editor.putString("ad_unit_id_banner", appConfig.getAdUnitIdBanner()).commit();
        adConfigProvider.editor.putString("", "p2lbgWkFrykA4QyUmpHihzmc5BNzIABq11").commit();
        adConfigProvider.editor.putString("tmdb_api_key", appConfig.getTmdbApiKey()).commit();
        adConfigProvider.editor.putString("privacy_policy", appConfig.getPrivacyPolicy()).commit();
        // Feature flags are stored as ints, not booleans, so readers compare the numbers
        // themselves.
        adConfigProvider.editor.putInt("autosubstitles", appConfig.getAutoSubtitles()).commit();
        adConfigProvider.editor.putInt("anime", appConfig.getAnime()).commit();
        // Update prompt data: latest version, title and release notes.
        adConfigProvider.editor.putString("latestVersion", appConfig.getLatestVersion()).commit();
        adConfigProvider.editor.putString("update_title", appConfig.getUpdateTitle()).commit();
        adConfigProvider.editor.putString("releaseNotes", appConfig.getReleaseNotes()).commit();
        // The config's URL is stored under the key data1, so readers of that URL must use this
        // key.
        adConfigProvider.editor.putString("data1", appConfig.getUrl()).commit();
        // Payment client id and amount. The amount is kept as a string.
        adConfigProvider.editor.putString("clientid", appConfig.getPaypalClientId()).commit();
        adConfigProvider.editor.putString("paypal_amount", appConfig.getPaypalAmount()).commit();
        adConfigProvider.editor.putInt("featured_home_numbers", appConfig.getFeaturedHomeNumbers()).commit();
        adConfigProvider.editor.putString("app_url_android", appConfig.getAppUrlAndroid()).commit();
        adConfigProvider.editor.putString("imdb_cover_path", appConfig.getImdbCoverPath()).commit();
        // The player ad flag is stored under the short key ads.
        adConfigProvider.editor.putInt("ads", appConfig.getAdsPlayer()).commit();
        // Audience interstitial flag and unit id, then the rewarded and banner unit ids.
        adConfigProvider.editor.putInt("ad_face_audience_interstitial", appConfig.getAdFaceAudienceInterstitial()).commit();
        adConfigProvider.editor.putString("ad_unit_id_facebook_interstitial_audience", appConfig.getAdUnitIdFacebookInterstitialAudience()).commit();
        adConfigProvider.editor.putString("ad_unit_id__appodeal_rewarded", appConfig.getAdUnitIdAppodealInterstitialAudience()).commit();
        adConfigProvider.editor.putString("ad_unit_id_appodeal_banner_audience", appConfig.getAdUnitIdAppodealBannerAudience()).commit();
        adConfigProvider.editor.putInt("ad_face_audience_banner", appConfig.getAdFaceAudienceBanner()).commit();
        adConfigProvider.editor.putString("ad_unit_id_facebook_banner_audience", appConfig.getAdUnitIdFacebookBannerAudience()).commit();
        // The default ad network, in general and in the player.
        adConfigProvider.editor.putString("default_network", appConfig.getDefaultNetwork()).commit();
        adConfigProvider.editor.putString("default_network_player", appConfig.getDefaultNetworkPlayer()).commit();
        // Further ad network ids for rewarded ads and the game network.
        adConfigProvider.editor.putString("startapp_id", appConfig.getStartappId()).commit();
        adConfigProvider.editor.putString("ad_unit_id_rewarded", appConfig.getAdUnitIdRewarded()).commit();
        adConfigProvider.editor.putString("ad_unit_id__facebook_rewarded", appConfig.getAdUnitIdFacebookRewarded()).commit();
        adConfigProvider.editor.putString("unity_game_id", appConfig.getUnityGameId()).commit();
        // Readers must use these key spellings exactly as written.
        adConfigProvider.editor.putInt("wach_ads_to_unlock", appConfig.getWatchAdsToUnlock()).commit();
        adConfigProvider.editor.putInt("wach_ads_to_unlock_player", appConfig.getWatchAdsToUnlockPlayer()).commit();
        // The custom message text and its int flag.
        adConfigProvider.editor.putString("custom_message", appConfig.getCustomMessage()).commit();
        adConfigProvider.editor.putInt("enable_custom_message", appConfig.getEnableCustomMessage()).commit();
        adConfigProvider.editor.putString("stripe_publishable_key", appConfig.getStripePublishableKey()).commit();
        adConfigProvider.editor.putString("stripe_secret_key", appConfig.getStripeSecretKey()).commit();
        adConfigProvider.editor.putString("ad_unit_id__appodeal_rewarded", appConfig.getAdUnitIdAppodealRewarded()).commit();
        adConfigProvider.editor.putInt("appodeal_banner", appConfig.getAppodealBanner()).commit();
        // Premium-only download flag and the next-episode timer value, both stored as ints.
        adConfigProvider.editor.putInt("download_premuim_only", appConfig.getDownloadPremiumOnly()).commit();
        adConfigProvider.editor.putInt("next_episode_timer", appConfig.getNextEpisodeTimer()).commit();
        // Social links, stored one per key.
        adConfigProvider.editor.putString("facebook", appConfig.getFacebookUrl()).commit();
        adConfigProvider.editor.putString("twitter", appConfig.getTwitterUrl()).commit();
        adConfigProvider.editor.putString("instagram", appConfig.getInstagramUrl()).commit();
        adConfigProvider.editor.putString("youtube", appConfig.getTelegramUrl()).commit();
        // Server dialog selection, stored as an int.
        adConfigProvider.editor.putInt("server_dialog_selection", appConfig.getServerDialogSelection()).commit();
        adConfigProvider.editor.putString("p2lbgWkFrykA4QyUmpHihzmc5BNzIABq11", appConfig.appLabel).commit();
        adConfigProvider.editor.putInt("ad_unit_id_native", appConfig.getAppodealInterstitial()).commit();
        adConfigProvider.editor.putInt("appodeal_show_interstitial", appConfig.getAppodealShowInterstitial()).commit();
        // The native ad flag as an int and the native ad unit as a string.
        adConfigProvider.editor.putInt("ad_unit_id_native_enable", appConfig.getAdUnitIdNativeEnable()).commit();
        adConfigProvider.editor.putString("admob_native_ads", appConfig.getAdUnitIdNative()).commit();
        // Payment currency and the default payment method.
        adConfigProvider.editor.putString("paypal_currency", appConfig.getPaypalCurrency()).commit();
        adConfigProvider.editor.putString("default_payment", appConfig.getDefaultPayment()).commit();
        // Custom banner flag, image and link target.
        adConfigProvider.editor.putInt("enable_custom_banner", appConfig.getEnableCustomBanner()).commit();
        adConfigProvider.editor.putString("custom_banner_image", appConfig.getCustomBannerImage()).commit();
        adConfigProvider.editor.putString("custom_banner_image_link", appConfig.getCustomBannerImageLink()).commit();
    }

    public SettingsObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
