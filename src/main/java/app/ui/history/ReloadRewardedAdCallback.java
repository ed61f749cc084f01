package app.ui.history;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads the AdMob rewarded ad that replaces the one just closed. Both outcomes are ignored;
 * showRewardedAd checks isLoaded() before showing.
 */
public class ReloadRewardedAdCallback extends RewardedAdLoadCallback {
    public ReloadRewardedAdCallback(WatchingHistoryAdapter.WatchingHistoryViewHolder viewHolder) {
    }
}
