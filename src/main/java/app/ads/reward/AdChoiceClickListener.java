/*
 * Runs when the user chooses to watch an ad in the subscribe dialog. It reads the ad network name
 * from the adapter's config and asks the playback host to show a rewarded ad from that network,
 * passing the media so the reward can start it. Appodeal is shown here directly, with an
 * AppodealRewardListener registered to receive the reward. "Auto" picks one network at random on
 * each click, and a name that matches no case shows no ad. The dialog is dismissed after every
 * branch.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;

import java.util.Random;

public final class AdChoiceClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Media media;
    public final MediaAdapter.PlaybackAdsHost host;

    public AdChoiceClickListener(MediaAdapter.PlaybackAdsHost playbackAdsHost, Media media, Dialog dialog) {
        this.host = playbackAdsHost;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaAdapter.PlaybackAdsHost host = this.host;
        Media media = this.media;
        Dialog dialog = this.dialog;
        String adNetwork = host.adapter.settingsHolder.getConfig().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            host.showStartAppRewarded(media);
        } else if ("UnityAds".equals(adNetwork)) {
            host.showUnityRewarded(media);
        } else if ("Admob".equals(adNetwork)) {
            host.showAdmobRewarded(media);
        } else if ("Facebook".equals(adNetwork)) {
            host.showFacebookRewarded(media);
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show((BaseActivity) host.adapter.context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(host, media));
        } else if ("Auto".equals(adNetwork)) {
            // A fresh Random is stored on the adapter on each click. nextInt(5) yields 0 to 4,
            // which give StartApp, UnityAds, Admob, Facebook and Appodeal in that order, so a draw
            // of 3 shows the Facebook ad.
            host.adapter.random = new Random();
            int nextInt = host.adapter.random.nextInt(5);
            if (nextInt != 0) {
                if (nextInt != 1) {
                    if (nextInt != 2) {
                        if (nextInt != 3) {
                            if (nextInt != 4) {
                                host.showAdmobRewarded(media);
                            } else {
                                Appodeal.show((BaseActivity) host.adapter.context, 128);
                                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(host, media));
                            }
                        } else {
                            host.showFacebookRewarded(media);
                        }
                    } else {
                        host.showAdmobRewarded(media);
                    }
                } else {
                    host.showUnityRewarded(media);
                }
            } else {
                host.showStartAppRewarded(media);
            }
        }
        dialog.dismiss();
    }
}
