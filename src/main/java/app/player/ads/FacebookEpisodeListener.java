/*
 * Listener for a Facebook Audience Network interstitial tied to a movie item. The ad is shown when
 * it loads, and dismissing it starts the media through PlayerMediaAdapter and marks the player as
 * having displayed an ad. Errors, clicks and impressions are ignored.
 */
package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookEpisodeListener implements InterstitialAdListener {

    public final PlayerMediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookEpisodeListener(PlayerMediaAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        PlayerMediaAdapter.playMedia(owner, media);
        ((EasyPlexMainPlayer) owner.playerCallback).adDisplayed = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad parameter shadows the field, so this.ad is needed to show the stored
        // interstitial.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
