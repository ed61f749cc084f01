/*
 * Appodeal reports interstitial events to this listener, and only two of them act: a load calls
 * show at once, and a close plays the media. Every other callback, including a failed load, a
 * failed show and expiry, does nothing.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appodeal callbacks of the player's media list: the interstitial is shown once loaded, and the
 * media loads and plays when it closes.
 */
public class AppodealEpisodeListener implements InterstitialCallbacks {
    public final MediaAdapter adapter;
    public final Media media;

    public AppodealEpisodeListener(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Appodeal.show needs an activity, so the adapter's context is cast to the player; any
        // other context type throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) adapter.context, Appodeal.INTERSTITIAL);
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
        // The media starts before adWatched is set, and both steps run only on close.
        MediaAdapter.loadMediaAndPlay(adapter, media);
        ((EasyPlexMainPlayer) adapter.activity).adWatched = true;
    }

    @Override
    public void onInterstitialExpired() {
    }
}
