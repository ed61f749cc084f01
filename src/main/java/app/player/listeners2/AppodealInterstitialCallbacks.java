/*
 * Appodeal interstitial callbacks tied to one episode list and index. They show the ad as soon as
 * it loads and, once it is closed, start the episode at the stored index. Every other event is
 * ignored.
 */
package app.player.listeners2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.EpisodeListResponse;

public class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final int index;
    public final EasyPlexMainPlayer easyPlexMainPlayer;
    public final EpisodeListResponse episodeListResponse;

    public AppodealInterstitialCallbacks(EasyPlexMainPlayer easyPlexMainPlayer, EpisodeListResponse episodeListResponse, int i) {
        this.easyPlexMainPlayer = easyPlexMainPlayer;
        this.episodeListResponse = episodeListResponse;
        index = i;

    }


    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Shows on every load notification, precached or not, because isPrecache is not checked.
        Appodeal.show(easyPlexMainPlayer, Appodeal.INTERSTITIAL);
    }


    @Override
    public void onInterstitialFailedToLoad() {
    }


    @Override
    public void onInterstitialShown() {
    }


    @Override
    public void onInterstitialShowFailed() {
    }


    @Override
    public void onInterstitialClicked() {
    }


    @Override
    public void onInterstitialClosed() {
        // A premium value of exactly "1" takes the premium start and then sets adsLaunched on the
        // callback player; any other value uses the standard episode start.
        if (easyPlexMainPlayer.getController().getPremium().equals("1")) {
            easyPlexMainPlayer.startNextPremiumEpisode(episodeListResponse, index);
            ((EasyPlexMainPlayer) easyPlexMainPlayer.playerCallback).adsLaunched = true;
        } else {
            easyPlexMainPlayer.startNextEpisode(episodeListResponse, index);
        }
    }


    @Override
    public void onInterstitialExpired() {

    }
}
