/*
 * Appodeal rewarded-video callbacks tied to one view holder and one media item. Only the finished
 * event acts, passing the stored media to the holder's openPlayer. Load, show, failure, close,
 * expiry and click events do nothing.
 */
package app.ads.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;

public class AppodealRewardListener3 implements RewardedVideoCallbacks {
    public final MovieAdapter.MovieViewHolder owner;
    public final Media media;

    public AppodealRewardListener3(MovieAdapter.MovieViewHolder owner, Media media) {
        this.owner = owner;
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
    public void onRewardedVideoShowFailed() {

    }

    /**
     * The amount and name are ignored, so any finished video opens the player for this media.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        owner.openPlayer(media);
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
