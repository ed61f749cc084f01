/*
 * Appodeal rewarded-video callbacks tied to one episode row and one Media item. Once a rewarded
 * video finishes, that item's playback starts through the row's holder. Every other callback is
 * empty, so load failures, closes and show failures start nothing.
 */
package app.ads.reward;

import app.ads.reward.EpisodeAdapter.EpisodeViewHolder;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;

public class AppodealRewardCallbacks implements RewardedVideoCallbacks { public final EpisodeViewHolder owner;
    public final Media media;

    public AppodealRewardCallbacks(EpisodeViewHolder episodeViewHolder, Media media) {
        this.owner = episodeViewHolder;
        this.media = media;
    }
    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {
    }

    /**
     * The only callback that acts. It ignores the reward amount and name and hands the stored item
     * to startPlayback.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        EpisodeViewHolder host = owner;
        Media media = this.media;
        host.startPlayback(media);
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

    @Override
    public void onRewardedVideoShowFailed() {

    }
}
