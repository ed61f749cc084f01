/*
 * Handles the watch-ads button of the unlock dialog. It sets the player's ad-loading flag, picks a
 * network from the ad settings, and starts that network's ad with the media through a listener or
 * an owner helper. It then dismisses the dialog.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Random;

public final class WatchAdsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;
    public final PlayerMediaAdapter.PlayerAdContext owner;

    public WatchAdsClickListener(PlayerMediaAdapter.PlayerAdContext playerAdContext, Media media, Dialog dialog) {
        this.owner = playerAdContext;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((EasyPlexMainPlayer)this.owner.outer.player).setAdLoading(true);
        // Names are matched case-sensitively. An unknown or null name starts no ad but still
        // dismisses the dialog.
        String adType = this.owner.outer.adConfig.getSettings().getAdNetwork();
        if ("StartApp".equals(adType)) {
            // Relies on startAppAd having been created by earlier setup. The listener plays the
            // media once the ad is displayed.
            this.owner.outer.startAppAd.showAd(new StartAppCloseListener(this.owner, this.media));
        } else if ("UnityAds".equals(adType)) {
            this.owner.showUnityAd(this.media);
        } else if ("Admob".equals(adType)) {
            this.owner.showAdmobAd(this.media);
        } else if ("Facebook".equals(adType)) {
            this.owner.showFacebookAd(this.media);
        } else if ("Appodeal".equals(adType)) {
            // This only registers callbacks. AppodealInterstitialListener2 shows the ad when a
            // load completes and plays the media on close.
            Appodeal.setInterstitialCallbacks((new AppodealInterstitialListener2(this.owner, this.media)));
        } else if ("Auto".equals(adType)) {
            // A new Random is made on each tap. Auto draws from 0 to 4: 0 is StartApp, 1 Unity, 2
            // AdMob, 3 Facebook and 4 Appodeal. For example, a draw of 2 calls showAdmobAd.
            owner.outer.random = new Random();
            int i = owner.outer.random.nextInt(5);
            switch(i) {
                case 0:
                    owner.outer.startAppAd.showAd(new StartAppCloseListener(owner, media));
                    break;
                case 1:
                    owner.showUnityAd(media);
                    break;
                case 2:
                    owner.showAdmobAd(media);
                    break;
                case 3:
                    owner.showFacebookAd(media);
                    break;
                case 4:
                    Appodeal.setInterstitialCallbacks((new AppodealInterstitialListener2(owner, media)));
                    break;
                default:
                    owner.showAdmobAd(media);
                    break;
            }
        }

        // The dialog is dismissed in every branch, after the ad request has started.
        this.dialog.dismiss();
    }
}
