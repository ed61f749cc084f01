/*
 * Receives load results for the rewarded ad that every bind with an ad unit id starts loading; its
 * constructor and callbacks do nothing.
 */
package app.ui.history;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class PreloadRewardedAdCallback extends RewardedAdLoadCallback { public PreloadRewardedAdCallback(WatchingHistoryAdapter.WatchingHistoryViewHolder viewHolder) { }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {

    }

}
