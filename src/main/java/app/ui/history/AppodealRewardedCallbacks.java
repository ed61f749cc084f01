package app.ui.history;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.History;

/**
 * Appodeal rewarded video shown before a history item plays: a finished video opens the player,
 * every other event does nothing.
 */
public class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;
    public final History history;

    public AppodealRewardedCallbacks(WatchingHistoryAdapter.WatchingHistoryViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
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

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        holder.openPlayer(history);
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
