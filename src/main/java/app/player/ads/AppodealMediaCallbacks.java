/*
 * Appodeal interstitial callbacks for a movie item. A loaded interstitial is shown at once on the
 * player activity, and closing it starts the media through PlayerMediaAdapter and sets the
 * player's adDisplayed flag. Shown, clicked, failed and expired events do nothing.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public class AppodealMediaCallbacks implements InterstitialCallbacks {
    public final PlayerMediaAdapter owner;
    public final Media media;

    public AppodealMediaCallbacks(PlayerMediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialClosed() {
        // Playback is requested first; adDisplayed becomes true only after playMedia returns.
        PlayerMediaAdapter.playMedia(owner, media);
        ((EasyPlexMainPlayer) owner.playerCallback).adDisplayed = true;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // isPrecache is not checked, so any loaded interstitial is shown immediately; the
        // adapter's context must be an EasyPlexMainPlayer.
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialExpired() {
    }
}
