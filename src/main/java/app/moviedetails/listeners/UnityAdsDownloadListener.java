/*
 * Unity ads callback tied to one download request. It carries the download, media and title that
 * startDownload needs, starts the download after a completed ad, and shows an ad error dialog on
 * failure. Ready and start events are ignored.
 */
package app.moviedetails.listeners;

import app.util.DialogUtils;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Starts the download once the Unity rewarded ad has finished.
 */
public class UnityAdsDownloadListener implements IUnityAdsListener {

    public final MovieDetailsActivity activity;
    public final Download download;
    public final Media media;
    public final String title;
    public UnityAdsDownloadListener(MovieDetailsActivity activity, Download download, Media media, String title){
        this.activity = activity;
        this.download = download;
        this.media = media;
        this.title = title;


    }
    @Override
    public void onUnityAdsReady(String zoneId) {

    }

    @Override
    public void onUnityAdsStart(String zoneId) {

    }

    /**
     * An error only shows the dialog; removal of the listener happens in onUnityAdsFinish alone.
     */
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        DialogUtils.showAdError(activity);
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState state) {
        // The download starts only when the ad completed, then the listener held in
        // activity.unityAdsListener is removed.
        if (state == UnityAds.FinishState.COMPLETED) {
            // Skipped or errored finishes reach the removal below without starting anything.
            activity.startDownload(download,media,title);
        }

        UnityAds.removeListener(activity.unityAdsListener);
    }
}
