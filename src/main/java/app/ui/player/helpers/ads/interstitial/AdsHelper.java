package app.ui.player.helpers.ads.interstitial;

/**
 * Interstitial ads helper provided by AppComponent; the subtitle helper is built over it.
 */
public class AdsHelper {

}
