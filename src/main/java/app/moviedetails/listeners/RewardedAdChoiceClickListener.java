/*
 * Shows a rewarded ad from the network named in the app's rewarded-ad-network setting, handing
 * each path the media. StartApp, AdMob and Facebook go through activity methods. Unity and
 * Appodeal are shown here, each with a callback that receives the media. "Auto" picks among four
 * networks at random, and an unrecognised name shows no ad. The dialog is dismissed on every path.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class RewardedAdChoiceClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdChoiceClickListener(MovieDetailsActivity activity, Media media, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String adNetwork = activity.settingsManager.getSettings().getRewardedAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            activity.loadStartAppRewardedAd(media);
        } else if ("UnityAds".equals(adNetwork)) {
            // The ad is shown only if Unity reports it ready, but the listener is registered
            // either way. It is stored on the activity so UnityAdsPlayListener can remove it when
            // an ad finishes.
            if (UnityAds.isReady()) {
                UnityAds.show(activity, "rewardedVideo");
            }
            UnityAds.addListener(activity.unityAdsListener = new UnityAdsPlayListener(activity, media));
        } else if ("Admob".equals(adNetwork)) {
            activity.loadAdmobRewardedAd(media);
        } else if ("Facebook".equals(adNetwork)) {
            activity.loadFacebookRewardedAd(media);
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new MediaRewardedCallback(activity, media));
        } else if ("Auto".equals(adNetwork)) {
            // Picks one of the rewarded ad networks at random
            int nextInt = (activity.random = new Random()).nextInt(4);
            if (nextInt == 0) {
                activity.loadStartAppRewardedAd(media);
            } else if (nextInt == 1) {
                if (UnityAds.isReady()) {
                    UnityAds.show(activity, "rewardedVideo");
                }
                UnityAds.addListener(activity.unityAdsListener = new UnityAdsPlayListener(activity, media));
            } else if (nextInt == 2) {
                activity.loadAdmobRewardedAd(media);
            } else if (nextInt == 3) {
                activity.loadFacebookRewardedAd(media);
            } else {
                activity.loadAdmobRewardedAd(media);
            }
        }
        dialog.dismiss();
    }
}
