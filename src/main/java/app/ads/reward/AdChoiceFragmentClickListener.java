/*
 * Handles the watch-ad choice in the subscribe dialog opened from the grid adapter. The network
 * name from the adapter's config repository selects which rewarded ad the dialog host shows for
 * the media. The Appodeal case shows the ad itself and registers a MediaRewardCallback built with
 * the same host and media. "Auto" chooses among the five networks at random, an unknown name shows
 * nothing, and the dialog closes in every case.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;

import java.util.Random;

public final class AdChoiceFragmentClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;
    public final MediaGridAdapter.AdsDialogHost host;

    public AdChoiceFragmentClickListener(MediaGridAdapter.AdsDialogHost adsDialogHost, Media media, Dialog dialog) {
        this.host = adsDialogHost;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaGridAdapter.AdsDialogHost adsDialogHost = this.host;
        Media media = this.media;
        Dialog dialog = this.dialog;
        String adNetwork = adsDialogHost.adapter.configRepo.getConfig().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            adsDialogHost.showStartAppAd(media);
        } else if ("UnityAds".equals(adNetwork)) {
            adsDialogHost.showUnityAd(media);
        } else if ("Admob".equals(adNetwork)) {
            adsDialogHost.showAdmobAd(media);
        } else if ("Facebook".equals(adNetwork)) {
            adsDialogHost.showFacebookAd(media);
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show((BaseActivity) adsDialogHost.adapter.context, 128);
            Appodeal.setRewardedVideoCallbacks(new MediaRewardCallback(adsDialogHost, media));
        } else if ("Auto".equals(adNetwork)) {
            // A new Random is made on each click and not kept. Values 0 to 4 map to StartApp,
            // UnityAds, Admob, Facebook and Appodeal, so a draw of 1 shows the Unity ad.
            int nextInt = new Random().nextInt(5);
            if (nextInt != 0) {
                if (nextInt != 1) {
                    if (nextInt != 2) {
                        if (nextInt != 3) {
                            if (nextInt != 4) {
                                adsDialogHost.showAdmobAd(media);
                            } else {
                                Appodeal.show((BaseActivity) adsDialogHost.adapter.context, 128);
                                Appodeal.setRewardedVideoCallbacks(new MediaRewardCallback(adsDialogHost, media));
                            }
                        } else {
                            adsDialogHost.showFacebookAd(media);
                        }
                    } else {
                        adsDialogHost.showAdmobAd(media);
                    }
                } else {
                    adsDialogHost.showUnityAd(media);
                }
            } else {
                adsDialogHost.showStartAppAd(media);
            }
        }
        // Runs after every branch, so even an unmatched network name still closes the dialog.
        dialog.dismiss();
    }
}
