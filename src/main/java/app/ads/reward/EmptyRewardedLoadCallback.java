/*
 * Admob rewarded-ad load callback that ignores both load success and failure; the adapter argument
 * is not kept.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class EmptyRewardedLoadCallback extends RewardedAdLoadCallback {
    public EmptyRewardedLoadCallback(MovieAdapter movieAdapter) {
    }

    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(int adError) {

    }
}
