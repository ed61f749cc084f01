/*
 * Ties a rewarded-video ad to one search result. Of all the callbacks, only the finished-video one
 * acts: it passes the stored media item to the adapter's onMediaRewarded. Loading, showing,
 * clicks, expiry, closing and failures are left empty.
 */
package app.search;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;

public class MediaRewardListener implements RewardedVideoCallbacks {
    public final SearchAdapter adapter;
    public final Media media;

    public MediaRewardListener(SearchAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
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
    public void onRewardedVideoFinished(double amount, String name) {
        // Runs on completion whatever reward amount or name is passed in, since neither is read.
        adapter.onMediaRewarded(media);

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

    @Override
    public void onRewardedVideoShowFailed() {


    }
}
