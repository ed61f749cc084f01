/*
 * Receives load results for the Admob rewarded ad created during first-bind network setup; its
 * constructor and callbacks do nothing.
 */
package app.ui.history;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class FallbackRewardedAdCallback extends RewardedAdLoadCallback { public FallbackRewardedAdCallback(WatchingHistoryAdapter.WatchingHistoryViewHolder viewHolder) { }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {

    }

}
