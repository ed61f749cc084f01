/*
 * Appodeal rewarded-video callbacks that keep the episode context from the ad click. When a video
 * finishes, they tell the episode adapter to grant the reward for the captured source and index.
 * Every other callback has an empty body, so load failures, show failures, closes and expiry
 * trigger no reaction.
 */
package app.vallevo.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;

import app.data.model.episode.EpisodeItem;

public class RewardedAdCallbacks implements RewardedVideoCallbacks {
    public final EpisodeAdapter outer;
    public final History history;
    public final Media media;
    public final EpisodeItem source;
    public final Download download;
    public final int index;

    public RewardedAdCallbacks(EpisodeAdapter outer, History history, Media media, EpisodeItem source, Download download, int index) {
        this.outer = outer;
        this.history = history;
        this.media = media;
        this.source = source;
        this.download = download;
        this.index = index;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String reward) {


        // Only source and index are passed on, and the reward amount and name are not consulted.
        outer.onRewardGranted(source, index);
    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoShown() {

    }
}
