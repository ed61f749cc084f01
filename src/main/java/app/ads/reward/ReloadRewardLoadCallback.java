/*
 * AdMob load callback used when a closed rewarded ad is replaced. It ignores both outcomes and
 * keeps no reference to the adapter.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class ReloadRewardLoadCallback extends RewardedAdLoadCallback { public ReloadRewardLoadCallback(EpisodeAdapter episodeAdapter) {
    }

    @Override
    public void onRewardedAdLoaded() {
        // Ad successfully loaded.
    }
    @Override
    public void onRewardedAdFailedToLoad(int adError) {
        // Ad failed to load.
    }}
