/*
 * Appodeal interstitial callbacks that gate playback of one episode. The ad is shown on the main
 * player activity, reached through the owner, as soon as it loads. Closing it plays the stored
 * episode at the stored index through the owner.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import app.data.model.episode.EpisodeItem;

public class AppodealCallbackAdapter implements InterstitialCallbacks {

    public final EpisodeController.PlayerCallbackOwner owner;
    public final EpisodeItem requestTarget;
    public final int index;

    public AppodealCallbackAdapter(EpisodeController.PlayerCallbackOwner owner, EpisodeItem requestTarget, int index) {
        this.owner = owner;
        this.requestTarget = requestTarget;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        Appodeal.show(((EasyPlexMainPlayer) owner.outer.player), 3);
    }

    /**
     * Failed loads, failed shows and expiry are all ignored, so only a closed ad leads to
     * playback.
     */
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
        owner.playEpisode(requestTarget,index);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
