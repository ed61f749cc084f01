/*
 * Listens to an AdMob interstitial for a movie item. The ad is shown as soon as it loads, and once
 * the viewer closes it the media starts and the player activity is marked as having displayed an
 * ad. A failed load is only logged, so playback does not start on that path.
 */
package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import timber.log.Timber;

public class AdMobEpisodeListener extends AdListener {
    public final PlayerMediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public AdMobEpisodeListener(PlayerMediaAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        PlayerMediaAdapter.playMedia(owner, media);
        ((EasyPlexMainPlayer) owner.playerCallback).adDisplayed = true;
   }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Timber.d("Interstitial Failed : %s", i);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Shown from the load callback, so the ad appears as soon as it is ready.
        ad.show();
        Timber.d("Interstitial Loaded");
    }
}
