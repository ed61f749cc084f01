/*
 * Appodeal interstitial callbacks for one media item. The ad is shown as soon as it reports
 * loaded, and closing it starts that media through EasyPlexMainPlayer.playMedia. A failed load or
 * failed show does nothing, so this callback starts no playback in those cases.
 */
package app.player.listeners2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public class InterstitialAdCallback implements InterstitialCallbacks {
  public final EasyPlexMainPlayer player;
  public final Media media;


  public InterstitialAdCallback(EasyPlexMainPlayer player, Media media) {
    this.player = player;
    this.media = media;

  }

  @Override
  public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show(player, Appodeal.INTERSTITIAL);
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
      EasyPlexMainPlayer.playMedia(player, media);
  }

  @Override
  public void onInterstitialExpired() {

  }
}
