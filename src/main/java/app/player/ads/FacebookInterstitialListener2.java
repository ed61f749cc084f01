/*
 * Drives one Facebook interstitial for a media item of a MediaAdapter. It shows the ad as soon as
 * the SDK reports it loaded. When the user dismisses the ad, it plays the media through
 * MediaAdapter.loadMediaAndPlay and marks the player activity's ad as watched. Every other event
 * is ignored, so an error leaves playback unstarted.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener2 implements InterstitialAdListener {

    @NonNull
    public final MediaAdapter manager;

    @NonNull
    public final InterstitialAd interstitial;

    @NonNull
    public final Media media;

    public FacebookInterstitialListener2(@NonNull MediaAdapter manager, @NonNull InterstitialAd interstitial, @NonNull Media media) {
        this.manager = manager;
        this.interstitial = interstitial;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback is requested first, and the activity is flagged only after the call returns.
        MediaAdapter.loadMediaAndPlay(manager, media);
        ((EasyPlexMainPlayer) manager.activity).adWatched = true;
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show is called only from this callback, after the SDK reports a completed load.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
