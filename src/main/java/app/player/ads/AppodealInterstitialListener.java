/*
 * Same ad-then-play flow as the episode callbacks, but for a live TV media item. The loaded
 * interstitial is shown on the controller's context, and closing it starts the stream and sets
 * adShown on the player.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener implements InterstitialCallbacks {

    public final LiveTvAdapter controller;
    public final Media media;

    public AppodealInterstitialListener(LiveTvAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // The controller's context must be the main player activity, or this cast throws a
        // ClassCastException.
        Appodeal.show(((EasyPlexMainPlayer) controller.context), 3);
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
        LiveTvAdapter.playStream(controller,media);
        ((EasyPlexMainPlayer)controller.player).adShown = true;

    }

    @Override
    public void onInterstitialExpired() {

    }
}
