/*
 * Listens to rewarded video events for one episode row and opens the player for the stored media
 * once a rewarded video reports it finished; every other event is received and ignored.
 */
package app.ads.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;

public class MediaRewardCallback implements RewardedVideoCallbacks {
    public final EpisodeAdapter3.EpisodeViewHolder callback;
    public final Media media;

    public MediaRewardCallback(EpisodeAdapter3.EpisodeViewHolder callback, Media media) {
        this.callback = callback;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        this.callback.openPlayer(media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {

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

    @Override
    public void onRewardedVideoClicked() {

    }

    /**
     * Closing does not open the player, even when finished is true; only the finish callback does.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
