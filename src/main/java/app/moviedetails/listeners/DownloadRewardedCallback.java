/*
 * Keeps the download, media and source captured when a download ad was requested, so the activity
 * can start that exact download later. Every lifecycle callback other than the finished one is
 * empty.
 */
package app.moviedetails.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

/**
 * Appodeal rewarded video callback for downloads. It forwards the completion
 * event to the activity handler.
 */
public class DownloadRewardedCallback implements RewardedVideoCallbacks {

    /**
     * These four references are handed unchanged to startDownload once the reward is earned.
     */
    public final MovieDetailsActivity activity;
    public final Download download;
    public final Media media;
    public final String source;

    public DownloadRewardedCallback(MovieDetailsActivity activity, Download download, Media media,
            String source) {
        this.activity = activity;
        this.download = download;
        this.media = media;
        this.source = source;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * Only a finished video starts the download; failing to load or show, expiring, or closing the
     * ad leaves the download unstarted because those callbacks do nothing.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.startDownload(download, media, source);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
