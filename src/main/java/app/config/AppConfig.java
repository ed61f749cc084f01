/*
 * Holds app-wide settings that Gson binds from one JSON object. Each field is tied to its JSON key
 * by @SerializedName, so the Java name and the key can differ. Numeric flags are primitive ints,
 * so a key missing from the payload leaves 0, while Integer and String fields stay null. Getters
 * and setters each read or write a single field with no checks or defaults. The alias block at the
 * end adds more names that forward to those getters, so one stored value answers many calls and a
 * setter change shows through every alias that reads it.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one exists; Gson can use it, and fields
 * start at Java defaults before any JSON key is applied.
 */
public class AppConfig {

    /**
     * configId is an Integer, so a payload without "id" leaves it null rather than 0. No getter or
     * setter in this class reads or writes it.
     */
    @SerializedName("id")
    private Integer configId;
    @SerializedName("autosubstitles")
    private int autoSubtitles;
    @SerializedName("download_premuim_only")
    private int downloadPremiumOnly;
    @SerializedName("next_episode_timer")
    private int nextEpisodeTimer;
    @SerializedName("featured_home_numbers")
    private int featuredHomeNumbers;
    /**
     * Kept as an Integer rather than int, so an absent "anime" key gives null, not 0.
     */
    @SerializedName("anime")
    private Integer anime;
    @SerializedName("imdb_cover_path")
    private String imdbCoverPath;
    @SerializedName("ads_player")
    private int adsPlayer;
    @SerializedName("url")
    private String url;
    @SerializedName("default_payment")
    private String defaultPayment;
    @SerializedName("default_network_player")
    private String defaultNetworkPlayer;
    @SerializedName("default_network")
    private String defaultNetwork;
    @SerializedName("paypal_client_id")
    private String paypalClientId;
    @SerializedName("paypal_amount")
    private String paypalAmount;
    @SerializedName("paypal_currency")
    private String paypalCurrency;
    @SerializedName("stripe_secret_key")
    private String stripeSecretKey;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @SerializedName("current_key")
    private String currentKey;
    @SerializedName("latestVersion")
    private String latestVersion;
    @SerializedName("releaseNotes")
    private String releaseNotes;
    @SerializedName("update_title")
    private String updateTitle;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("ad_app_id")
    private String adAppId;
    @SerializedName("startapp_id")
    private String startappId;
    @SerializedName("unity_game_id")
    private String unityGameId;
    @SerializedName("app_url_android")
    private String appUrlAndroid;
    @SerializedName("ad_unit_id_native")
    private String adUnitIdNative;
    @SerializedName("ad_unit_id_native_enable")
    private int adUnitIdNativeEnable;
    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;
    @SerializedName("ad_banner")
    private int adBanner;
    @SerializedName("ad_interstitial")
    private int adInterstitial;
    @SerializedName("ad_unit_id_banner")
    private String adUnitIdBanner;
    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;
    @SerializedName("facebook_show_interstitial")
    private int facebookShowInterstitial;
    @SerializedName("appodeal_show_interstitial")
    private int appodealShowInterstitial;
    @SerializedName("ad_show_interstitial")
    private int adShowInterstitial;
    @SerializedName("wach_ads_to_unlock")
    private int watchAdsToUnlock;
    @SerializedName("wach_ads_to_unlock_player")
    private int watchAdsToUnlockPlayer;
    @SerializedName("facebook_url")
    private String facebookUrl;
    @SerializedName("instagram_url")
    private String instagramUrl;
    @SerializedName("twitter_url")
    private String twitterUrl;
    @SerializedName("telegram_url")
    private String telegramUrl;
    /**
     * This field is public and also has getTmdbApiKey and setTmdbApiKey, so direct writes and
     * setter writes go to the same storage.
     */
    @SerializedName("tmdb_api_key")
    public String tmdbApiKey;
    @SerializedName("ad_face_audience_interstitial")
    private int adFaceAudienceInterstitial;
    @SerializedName("ad_face_audience_banner")
    private int adFaceAudienceBanner;
    @SerializedName("default_media_placeholder_path")
    private String defaultMediaPlaceholderPath;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("appodeal_interstitial")
    private int appodealInterstitial;
    @SerializedName("appodeal_banner")
    private int appodealBanner;
    @SerializedName("custom_message")
    private String customMessage;
    @SerializedName("enable_custom_message")
    private int enableCustomMessage;
    @SerializedName("enable_custom_banner")
    private int enableCustomBanner;
    @SerializedName("ad_unit_id_facebook_banner_audience")
    private String adUnitIdFacebookBannerAudience;
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String adUnitIdFacebookInterstitialAudience;
    /**
     * The double underscore in this key, and in "ad_unit_id__appodeal_rewarded" below, is part of
     * the exact string the payload must carry for the value to bind.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    private String adUnitIdFacebookRewarded;
    @SerializedName("ad_unit_id_appodeal_banner_audience")
    private String adUnitIdAppodealBannerAudience;
    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    private String adUnitIdAppodealInterstitialAudience;
    @SerializedName("ad_unit_id__appodeal_rewarded")
    private String adUnitIdAppodealRewarded;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("custom_banner_image")
    private String customBannerImage;
    @SerializedName("custom_banner_image_link")
    private String customBannerImageLink;
    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;
    @SerializedName("purchase_key")
    private String purchaseKey;
    /**
     * The top and bottom banner fields have getters but no setters, so within this class only Gson
     * binding fills them. An absent mode key reads as 0, and absent color or text keys read as
     * null.
     */
    @SerializedName("top_banner_mode")
    private int topBannerMode;
    @SerializedName("top_banner_color")
    private String topBannerColor;
    @SerializedName("top_banner_text")
    private String topBannerText;
    @SerializedName("bottom_banner_mode")
    private int bottomBannerMode;
    @SerializedName("bottom_banner_color")
    private String bottomBannerColor;
    @SerializedName("bottom_banner_text_color")
    private String bottomBannerTextColor;
    /**
     * The code sent in the {code} segment of the server paths. Read and written as a field.
     */
    @SerializedName("api_key")
    public String apiKey;
    public String appLabel;

    /**
     * The getters and setters below are interleaved rather than grouped by field. Each one returns
     * or assigns only the field it is named after, passing null or any int through unchanged.
     */
    public String getCustomMessage() {
        return customMessage;
    }

    public void setAppodealShowInterstitial(int appodealShowInterstitial) {
        this.appodealShowInterstitial = appodealShowInterstitial;
    }

    public String getDefaultNetworkPlayer() {
        return defaultNetworkPlayer;
    }

    public void setAutoSubtitles(int autoSubtitles) {
        this.autoSubtitles = autoSubtitles;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public void setCustomBannerImage(String customBannerImage) {
        this.customBannerImage = customBannerImage;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public void setCustomBannerImageLink(String customBannerImageLink) {
        this.customBannerImageLink = customBannerImageLink;
    }

    public int getDownloadPremiumOnly() {
        return downloadPremiumOnly;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public void setDefaultNetworkPlayer(String defaultNetworkPlayer) {
        this.defaultNetworkPlayer = defaultNetworkPlayer;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setDownloadPremiumOnly(int downloadPremiumOnly) {
        this.downloadPremiumOnly = downloadPremiumOnly;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public void setEnableCustomBanner(int enableCustomBanner) {
        this.enableCustomBanner = enableCustomBanner;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setFacebookShowInterstitial(int facebookShowInterstitial) {
        this.facebookShowInterstitial = facebookShowInterstitial;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public void setFeaturedHomeNumbers(int featuredHomeNumbers) {
        this.featuredHomeNumbers = featuredHomeNumbers;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public void setNextEpisodeTimer(int nextEpisodeTimer) {
        this.nextEpisodeTimer = nextEpisodeTimer;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public void setPaypalCurrency(String paypalCurrency) {
        this.paypalCurrency = paypalCurrency;
    }

    public String getStartappId() {
        return startappId;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public void setServerDialogSelection(int serverDialogSelection) {
        this.serverDialogSelection = serverDialogSelection;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public String getUrl() {
        return url;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public int getWatchAdsToUnlockPlayer() {
        return watchAdsToUnlockPlayer;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getAdUnitIdAppodealInterstitialAudience() {
        return adUnitIdAppodealInterstitialAudience;
    }

    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdUnitIdAppodealRewarded() {
        return adUnitIdAppodealRewarded;
    }

    public void setAdFaceAudienceBanner(int adFaceAudienceBanner) {
        this.adFaceAudienceBanner = adFaceAudienceBanner;
    }

    public void setWatchAdsToUnlock(int watchAdsToUnlock) {
        this.watchAdsToUnlock = watchAdsToUnlock;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public void setAdFaceAudienceInterstitial(int adFaceAudienceInterstitial) {
        this.adFaceAudienceInterstitial = adFaceAudienceInterstitial;
    }

    public void setWatchAdsToUnlockPlayer(int watchAdsToUnlockPlayer) {
        this.watchAdsToUnlockPlayer = watchAdsToUnlockPlayer;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public String getAdUnitIdFacebookInterstitialAudience() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public void setAdUnitIdAppodealRewarded(String adUnitIdAppodealRewarded) {
        this.adUnitIdAppodealRewarded = adUnitIdAppodealRewarded;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public void setAdUnitIdBanner(String adUnitIdBanner) {
        this.adUnitIdBanner = adUnitIdBanner;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public void setAdUnitIdFacebookBannerAudience(String adUnitIdFacebookBannerAudience) {
        this.adUnitIdFacebookBannerAudience = adUnitIdFacebookBannerAudience;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public void setAdUnitIdFacebookInterstitialAudience(String adUnitIdFacebookInterstitialAudience) {
        this.adUnitIdFacebookInterstitialAudience = adUnitIdFacebookInterstitialAudience;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public void setAdUnitIdFacebookRewarded(String adUnitIdFacebookRewarded) {
        this.adUnitIdFacebookRewarded = adUnitIdFacebookRewarded;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    public void setAdUnitIdInterstitial(String adUnitIdInterstitial) {
        this.adUnitIdInterstitial = adUnitIdInterstitial;
    }

    /**
     * Returns the boxed value, which is null when the key was absent; assigning it straight to an
     * int unboxes it and throws NullPointerException in that case.
     */
    public Integer getAnime() {
        return anime;
    }

    public void setAdUnitIdNative(String adUnitIdNative) {
        this.adUnitIdNative = adUnitIdNative;
    }

    public String getAppName() {
        return appName;
    }

    public void setAdUnitIdNativeEnable(int adUnitIdNativeEnable) {
        this.adUnitIdNativeEnable = adUnitIdNativeEnable;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public void setAdUnitIdRewarded(String adUnitIdRewarded) {
        this.adUnitIdRewarded = adUnitIdRewarded;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAutoSubtitles() {
        return autoSubtitles;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public void setAppodealBanner(int appodealBanner) {
        this.appodealBanner = appodealBanner;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public void setAppodealInterstitial(int appodealInterstitial) {
        this.appodealInterstitial = appodealInterstitial;
    }

    public void setAdUnitIdAppodealBannerAudience(String adUnitIdAppodealBannerAudience) {
        this.adUnitIdAppodealBannerAudience = adUnitIdAppodealBannerAudience;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public int getTopBannerMode() {
        return topBannerMode;
    }

    public String getTopBannerColor() {
        return topBannerColor;
    }

    public String getTopBannerText() {
        return topBannerText;
    }

    public int getBottomBannerMode() {
        return bottomBannerMode;
    }

    public String getBottomBannerColor() {
        return bottomBannerColor;
    }

    public String getBottomBannerTextColor() {
        return bottomBannerTextColor;
    }

    // Names the callers use for the same values
    /** Another name for apiKey; filled by AdConfigProvider.getSettings(). */
    public String region;
    /**
     * getApiKey and getApiToken both read apiKey, not the separate public region field. Writing
     * region therefore changes neither result, and the two can differ unless a caller keeps them
     * in step.
     */
    public String getApiKey() { return apiKey; }
    public String getApiToken() { return apiKey; }
    /**
     * Both banner aliases forward through getAdUnitIdBanner. They return whatever
     * setAdUnitIdBanner last stored or Gson bound from "ad_unit_id_banner".
     */
    public String getAdMobBannerUnitId() { return getAdUnitIdBanner(); }
    public String getBannerAdUnitId() { return getAdUnitIdBanner(); }
    /**
     * All three aliases here return adUnitIdInterstitial. getAdmobUnitId in particular gives the
     * interstitial unit, not the banner one.
     */
    public String getAdMobInterstitialUnitId() { return getAdUnitIdInterstitial(); }
    public String getAdmobInterstitialId() { return getAdUnitIdInterstitial(); }
    public String getAdmobUnitId() { return getAdUnitIdInterstitial(); }
    /**
     * Three rewarded aliases, all returning adUnitIdRewarded from "ad_unit_id_rewarded".
     */
    public String getAdmobRewardId() { return getAdUnitIdRewarded(); }
    public String getAdmobRewardedId() { return getAdUnitIdRewarded(); }
    public String getRewardedAdId() { return getAdUnitIdRewarded(); }
    /**
     * All ten aliases from here through getSecondaryAdNetwork return defaultNetwork. A caller
     * asking for a rewarded or secondary network gets the same string as the default one, and no
     * separate value is stored for them.
     */
    public String getAdNetwork() { return getDefaultNetwork(); }
    public String getAdProvider() { return getDefaultNetwork(); }
    public String getAdsNetwork() { return getDefaultNetwork(); }
    public String getDefaultAdNetwork() { return getDefaultNetwork(); }
    public String getDefaultRewardedNetwork() { return getDefaultNetwork(); }
    public String getDefaultRewardedNetworkAds() { return getDefaultNetwork(); }
    public String getNetwork() { return getDefaultNetwork(); }
    public String getRewardedAdNetwork() { return getDefaultNetwork(); }
    public String getRewardedNetwork() { return getDefaultNetwork(); }
    public String getSecondaryAdNetwork() { return getDefaultNetwork(); }
    /**
     * These three aliases all return adUnitIdAppodealRewarded. A caller reading an app key through
     * them gets the rewarded unit string bound from "ad_unit_id__appodeal_rewarded".
     */
    public String getAppodealKey() { return getAdUnitIdAppodealRewarded(); }
    public String getAppodealAppKey() { return getAdUnitIdAppodealRewarded(); }
    public String getAppKey() { return getAdUnitIdAppodealRewarded(); }
    /**
     * Banner aliases read adUnitIdFacebookBannerAudience, and the interstitial pair on the next
     * lines read adUnitIdFacebookInterstitialAudience.
     */
    public String getFacebookBannerId() { return getAdUnitIdFacebookBannerAudience(); }
    public String getFacebookBannerUnitId() { return getAdUnitIdFacebookBannerAudience(); }
    public String getFacebookInterstitialId() { return getAdUnitIdFacebookInterstitialAudience(); }
    public String getFacebookInterstitialUnitId() { return getAdUnitIdFacebookInterstitialAudience(); }
    /**
     * All three return adUnitIdFacebookRewarded, including getFacebookId and
     * getFacebookPlacementId.
     */
    public String getFacebookId() { return getAdUnitIdFacebookRewarded(); }
    public String getFacebookRewardedId() { return getAdUnitIdFacebookRewarded(); }
    public String getFacebookPlacementId() { return getAdUnitIdFacebookRewarded(); }
    /**
     * Differs from getStartappId only in capitalization and returns the same startappId value.
     */
    public String getStartAppId() { return getStartappId(); }
    /**
     * Forwards to releaseNotes, bound from the "releaseNotes" key.
     */
    public String getUpdateMessage() { return getReleaseNotes(); }
    /**
     * Both developer aliases return the general "url" field.
     */
    public String getDeveloperLink() { return getUrl(); }
    public String getDeveloperUrl() { return getUrl(); }
    /**
     * The order follows these calls, not the field declarations. Primary is facebookUrl, secondary
     * twitterUrl, tertiary instagramUrl and quaternary telegramUrl, even though instagramUrl is
     * declared before twitterUrl.
     */
    public String getPrimaryLink() { return getFacebookUrl(); }
    public String getSecondaryLink() { return getTwitterUrl(); }
    public String getTertiaryLink() { return getInstagramUrl(); }
    public String getQuaternaryLink() { return getTelegramUrl(); }
    /**
     * All six aliases from here through getPaywallMode return watchAdsToUnlock, so every mode
     * check made through them sees the same int. It is 0 when "wach_ads_to_unlock" is absent.
     */
    public int getAccessMode() { return getWatchAdsToUnlock(); }
    public int getAdsEnabled() { return getWatchAdsToUnlock(); }
    public int getAdsMode() { return getWatchAdsToUnlock(); }
    public int getGoProMode() { return getWatchAdsToUnlock(); }
    public int getRewardMode() { return getWatchAdsToUnlock(); }
    public int getPaywallMode() { return getWatchAdsToUnlock(); }
    /**
     * Returns downloadPremiumOnly, the int bound from "download_premuim_only".
     */
    public int getDownloadMode() { return getDownloadPremiumOnly(); }
    /**
     * getAdMobBannerEnabled and getBannerEnabled both return adBanner.
     */
    public int getAdMobBannerEnabled() { return getAdBanner(); }
    public int getBannerEnabled() { return getAdBanner(); }
    /**
     * The enabled alias reads adInterstitial, while the frequency alias on the next line reads a
     * different field, adShowInterstitial. The two values are independent.
     */
    public int getAdMobInterstitialEnabled() { return getAdInterstitial(); }
    public int getAdMobInterstitialFrequency() { return getAdShowInterstitial(); }
    /**
     * Each of these two aliases forwards to the Appodeal flag of the same kind, banner or
     * interstitial.
     */
    public int getAppodealBannerEnabled() { return getAppodealBanner(); }
    public int getAppodealInterstitialEnabled() { return getAppodealInterstitial(); }
    /**
     * Returns the same appodealInterstitial value as getAppodealInterstitialEnabled.
     */
    public int getInterstitialType() { return getAppodealInterstitial(); }
    /**
     * The two enabled aliases read adFaceAudienceBanner and adFaceAudienceInterstitial. The
     * frequency alias after them reads facebookShowInterstitial.
     */
    public int getFacebookBannerEnabled() { return getAdFaceAudienceBanner(); }
    public int getFacebookInterstitialEnabled() { return getAdFaceAudienceInterstitial(); }
    public int getFacebookInterstitialFrequency() { return getFacebookShowInterstitial(); }
    /**
     * getSourceQualityDialog and getSourceSelectorEnabled both return serverDialogSelection.
     */
    public int getSourceQualityDialog() { return getServerDialogSelection(); }
    public int getSourceSelectorEnabled() { return getServerDialogSelection(); }
    /**
     * Returns autoSubtitles, the int bound from "autosubstitles".
     */
    public int getAudioMode() { return getAutoSubtitles(); }
}
