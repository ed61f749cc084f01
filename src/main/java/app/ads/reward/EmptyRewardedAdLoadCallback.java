/*
 * AdMob rewarded-ad load callback whose success and failure handlers both do nothing; the adapter
 * passed to the constructor is not stored.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class EmptyRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public EmptyRewardedAdLoadCallback(FeaturedAdapter rewardAdManager) {
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public void onRewardedAdFailedToLoad(int loadAdError) {
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public void onRewardedAdLoaded() {
    }
}
