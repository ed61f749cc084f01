/*
 * Connects the Appodeal interstitial lifecycle to media playback in the player's ad context. As
 * soon as an interstitial loads, it is shown on the player activity. When the user closes it, the
 * stored media is played through the owner and the player is marked as having shown an ad. The
 * other callbacks do nothing.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final Media media;
    public final PlayerMediaAdapter.PlayerAdContext owner;

    public AppodealInterstitialListener2(PlayerMediaAdapter.PlayerAdContext playerAdContext, Media media) {
        this.owner = playerAdContext;
        this.media = media;
    }


    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // This shows the ad after every completed load, precached or not. The activity reached
        // through the owner must be the main player activity, or the cast throws.
        Appodeal.show(((EasyPlexMainPlayer)this.owner.outer.activity), Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Playback resumes only from this callback. The failure, expiry and show-failed callbacks
        // here are empty.
        this.owner.playMedia(this.media);
        ((EasyPlexMainPlayer)this.owner.outer.player).adShown = true;
    }

    @Override
    public void onInterstitialExpired() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }
}
