/*
 * Drives an AdMob interstitial ahead of a live stream. The ad is shown as soon as it loads. Only
 * closing it starts playback of the held media through the controller and marks the player
 * activity as having shown an ad. A load failure is only logged, so this listener never starts the
 * stream in that case.
 */
package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import timber.log.Timber;

public class AdMobInterstitialListener extends AdListener {

    public final LiveTvAdapter controller;
    public final InterstitialAd interstitial;
    public final Media media;

    public AdMobInterstitialListener(LiveTvAdapter controller, InterstitialAd interstitial, Media media) {
        this.controller = controller;
        this.interstitial = interstitial;
        this.media = media;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        interstitial.show();
        Timber.d("Interstitial Loaded");
    }

    @Override
    public void onAdFailedToLoad(int adError) {
        super.onAdFailedToLoad(adError);
        Timber.d("Interstitial Failed : %s", adError);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Playback is started before the flag is set, and the cast requires the controller's
        // player to be the main player activity.
        LiveTvAdapter.playStream(controller, media);
        ((EasyPlexMainPlayer)controller.player).adShown = true;

    }
}
