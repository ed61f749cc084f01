/*
 * Load callback for a rewarded ad, built from a search adapter; both the loaded and failed-to-load
 * handlers take no action.
 */
package app.search;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public RewardedAdLoadListener(SearchAdapter adapter) {

    }

    @Override
    public void onRewardedAdLoaded() {
        // Ad successfully loaded.
    }

    @Override
    public void onRewardedAdFailedToLoad(int adError) {
        // Ad failed to load.
    }
}
