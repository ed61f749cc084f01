/*
 * Admob load callback with empty success and failure handlers; the adapter passed in is dropped.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class EmptyRewardedLoadCallbackAlt extends RewardedAdLoadCallback {

    public EmptyRewardedLoadCallbackAlt(MovieAdapter movieAdapter) {
    }


    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(int adError) {

    }
}
