/*
 * Appodeal rewarded-video callbacks for one episode. Only onRewardedVideoFinished acts, calling
 * loadStream for the stored item and index, so the stream loads only after the video is watched.
 * Load or show failures, a close without finishing, and expiry load nothing.
 */
package app.vallevo.listeners;

import app.data.model.episode.EpisodeItem;

import com.appodeal.ads.RewardedVideoCallbacks;

public class RewardedVideoListener implements RewardedVideoCallbacks {

    public final EpisodeItem item;
    public final EpisodeAdapter.StreamSelector owner;
    public final int index;

    public RewardedVideoListener(EpisodeAdapter.StreamSelector streamSelector, EpisodeItem item, int index){
        this.owner = streamSelector;
        this.item = item;
        this.index = index;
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

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and currency name passed in are not used.
        owner.loadStream(item,index);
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
