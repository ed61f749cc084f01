/*
 * Callback set for rewarded videos that holds one row holder and one media item. Only the finished
 * callback does any work: it calls the holder's playMedia, so the item plays or the cast queue
 * options appear once the video completes. Loading, showing, failures, closing, expiry and clicks
 * are all ignored.
 */
package app.ads.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;

public class AppodealRewardListener implements RewardedVideoCallbacks {

    public final Media media;
    public final EpisodeAdapter2.EpisodeViewHolder viewHolder;

    public AppodealRewardListener(EpisodeAdapter2.EpisodeViewHolder viewHolder, Media media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    /**
     * The reward amount and currency arguments are not read, so completing the video is the only
     * condition for playback.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        viewHolder.playMedia(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
