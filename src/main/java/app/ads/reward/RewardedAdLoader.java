/*
 * Load callback used during adapter setup; it ignores the adapter passed in and reacts to neither
 * load nor failure.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends RewardedAdLoadCallback {
    public RewardedAdLoader(EpisodeAdapter2 episodeAdapter2) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(int adError) {
    }
}
