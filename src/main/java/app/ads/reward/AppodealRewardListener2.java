/*
 * Appodeal rewarded-video callbacks for a featured item, where only the finished event does
 * anything. That event hands the stored media to the view holder's showRewardedPlayback, while
 * every other event, including load and show failures, is ignored.
 */
package app.ads.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;

public class AppodealRewardListener2 implements RewardedVideoCallbacks {
    public final Media media;
    public final FeaturedAdapter.FeaturedViewHolder host;

    public AppodealRewardListener2(FeaturedAdapter.FeaturedViewHolder rewardAdHost, Media media) {
        this.host = rewardAdHost;
        this.media = media;
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClicked() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoClosed(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoExpired() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFailedToLoad() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShowFailed() {
    }

    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoShown() {
    }

    /**
     * The reward amount and currency name are not read. Finishing the video alone triggers
     * playback of the media captured at construction.
     */
    @Override // com.appodeal.ads.RewardedVideoCallbacks
    public void onRewardedVideoFinished(double d, String str) {
        this.host.showRewardedPlayback(this.media);
    }
}
