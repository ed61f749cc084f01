/*
 * Takes an episode adapter at construction and receives rewarded ad load outcomes, success or an
 * error code, without reacting to either.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader2 extends RewardedAdLoadCallback {
    public RewardedAdLoader2(EpisodeAdapter3 adapter) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(int error) {
    }
}
