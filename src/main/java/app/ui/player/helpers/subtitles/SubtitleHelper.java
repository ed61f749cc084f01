package app.ui.player.helpers.subtitles;

import app.ui.player.helpers.ads.interstitial.AdsHelper;

/**
 * Subtitle helper provided to the player by AppComponent, built over the interstitial ads helper.
 */
public class SubtitleHelper {

    public final AdsHelper adsHelper;

    public SubtitleHelper(AdsHelper adsHelper) {
        this.adsHelper = adsHelper;
    }
}
