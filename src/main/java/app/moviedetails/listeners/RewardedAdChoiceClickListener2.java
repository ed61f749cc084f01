/*
 * Launches a rewarded ad before a download, choosing the ad network from the rewarded network
 * setting. Each network path either calls an activity helper or registers a callback that later
 * starts the download with the same download, media and source. The choice dialog is closed
 * afterwards.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class RewardedAdChoiceClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final Download download;
    public final Media media;
    public final String source;
    public final MovieDetailsActivity activity;

    public RewardedAdChoiceClickListener2(MovieDetailsActivity rewardedAdChoiceClickListener2, Download download, Media media, String source, Dialog dialog) {
        activity = rewardedAdChoiceClickListener2;
        this.download = download;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Download download = this.download;
        Media media = this.media;
        String source = this.source;
        Dialog dialog = this.dialog;
        // An unrecognised network name matches no branch, so no ad is shown, but the dialog is
        // still dismissed.
        String network = activity.settingsManager.getSettings().getRewardedNetwork();
        if ("StartApp".equals(network)) {
            activity.showStartAppDownloadAd(download, media, source);
        } else if ("UnityAds".equals(network)) {
            // The Unity ad is shown only when ready, yet the download listener is registered and
            // kept on the activity either way.
            if (UnityAds.isReady()) {
                UnityAds.show(activity, "rewardedVideo");
            }
            UnityAds.addListener(activity.unityAdsListener = new UnityAdsDownloadListener(activity, download, media, source));
        } else if ("Admob".equals(network)) {
            activity.showAdmobDownloadAd(download, media, source);
        } else if ("Facebook".equals(network)) {
            activity.showFacebookDownloadAd(download, media, source);
        } else if ("Appodeal".equals(network)) {
            // Appodeal reports completion through DownloadRewardedCallback, which calls
            // startDownload when the video finishes.
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new DownloadRewardedCallback(activity, download, media, source));
        } else if ("Auto".equals(network)) {
            // Picks one of the ad networks at random
            int nextInt = (activity.random = new Random()).nextInt(4);
            // A fresh Random is stored on the activity for each click. The values 0, 1, 2 and 3
            // pick StartApp, Unity Ads, AdMob and Facebook respectively.
            if (nextInt != 0) {
                if (nextInt != 1) {
                    if (nextInt != 2) {
                        if (nextInt != 3) {
                            activity.showAdmobDownloadAd(download, media, source);
                        } else {
                            activity.showFacebookDownloadAd(download, media, source);
                        }
                    } else {
                        activity.showAdmobDownloadAd(download, media, source);
                    }
                } else {
                    if (UnityAds.isReady()) {
                        UnityAds.show(activity, "rewardedVideo");
                    }
                    UnityAds.addListener(activity.unityAdsListener = new UnityAdsDownloadListener(activity, download, media, source));
                }
            } else {
                activity.showStartAppDownloadAd(download, media, source);
            }
        }
        // The dialog closes on every path, including the Auto and unknown-network cases.
        dialog.dismiss();
    }
}
