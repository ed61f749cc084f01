/*
 * Load callback for a rewarded ad, built from a reward callback; neither the loaded nor
 * failed-to-load handler takes any action.
 */
package app.search;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadRetryListener extends RewardedAdLoadCallback {

    public RewardedAdLoadRetryListener(SearchAdapter.AdRewardCallback adRewardCallback) {

    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(int loadAdError) {
    }
}
