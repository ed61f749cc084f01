/*
 * Facebook interstitial listener for live TV. It shows the ad as soon as it loads. When the user
 * dismisses it, it starts the held media's stream through the adapter and sets the player's
 * adDismissed flag. Errors, clicks, impressions and display events are ignored, so this listener
 * starts nothing when the ad fails.
 */
package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
 public final LiveTvAdapter owner;
 public final InterstitialAd ad;
 public final Media media;

 public FacebookInterstitialListener(LiveTvAdapter owner, InterstitialAd ad, Media media) {
  this.owner = owner;
  this.ad = ad;
  this.media = media;
 }

 @Override
 public void onError(Ad ad, AdError adError) {

 }

 @Override
 public void onAdLoaded(Ad ad) {
   this.ad.show();
 }

 @Override
 public void onAdClicked(Ad ad) {

 }

 @Override
 public void onLoggingImpression(Ad ad) {

 }

 @Override
 public void onInterstitialDisplayed(Ad ad) {

 }

 @Override
 public void onInterstitialDismissed(Ad ad) {
     LiveTvAdapter.playStream(owner, media);
     ((EasyPlexMainPlayer) owner.player).adDismissed = true;
 }
}
