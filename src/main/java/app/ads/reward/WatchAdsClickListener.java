/*
 * Tap handler on the subscribe dialog's watch-ads view. It picks the rewarded-ad route from the
 * configured provider, starts it through the row's EpisodeViewHolder, then dismisses the dialog.
 * Each show method, or AppodealRewardCallbacks for Appodeal, calls startPlayback once the reward
 * is earned. With "Auto" a route is chosen at random, and any other name shows no ad.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import app.ads.reward.EpisodeAdapter.EpisodeViewHolder;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;

import java.util.Random;

public final class WatchAdsClickListener implements View.OnClickListener { public final EpisodeViewHolder owner;

    public final Dialog dialog;
    public final Media media;

    public final void onClick(View view) { EpisodeViewHolder host = this.owner;
        Media media = this.media;
        Dialog dialog = this.dialog;

        String selection = host.adapter.settings.getSettings().getAdProvider();
        if ("StartApp".equals(selection)){
            host.showStartAppAd(media);
        }
        else if ("UnityAds".equals(selection)){
            host.showUnityAd(media);
        }else if ("Admob".equals(selection)) {
            host.showAdmobAd(media);
        }else if ("Facebook".equals(selection)) {
            host.showFacebookAd(media);
        }else if ("Appodeal".equals(selection)) {

            // Appodeal is set up on bind when a key exists. show is followed by registering
            // callbacks bound to this row and item.
            Appodeal.show((BaseActivity) host.adapter.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(host,media));
        }
        else if ("Auto".equals(selection)){
            // A new Random per tap is stored on the adapter. nextInt(5) gives 0 to 4, so each of
            // the five routes is equally likely and the default branch is never taken.
            host.adapter.random = new Random();
            int num = host.adapter.random.nextInt(5);

            switch (num) {

                case 0:
                    host.showStartAppAd(media);
                    break;
                case 1:
                    host.showUnityAd(media);
                    break;
                case 2:
                    host.showAdmobAd(media);
                    break;
                case 3:
                    host.showFacebookAd(media);
                    break;
                case 4:
                    Appodeal.show((BaseActivity) host.adapter.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(host,media));
                    break;
                default:
                    host.showAdmobAd(media);
            }



        }

        // The dialog closes right after the ad request, whichever branch ran.
        dialog.dismiss();
    }

    public WatchAdsClickListener(EpisodeViewHolder owner, Media media, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }
}
