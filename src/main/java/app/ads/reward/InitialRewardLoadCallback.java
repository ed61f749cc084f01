/*
 * AdMob load callback for the first rewarded ad. It ignores both success and failure and keeps no
 * reference to the adapter.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class InitialRewardLoadCallback extends RewardedAdLoadCallback { public InitialRewardLoadCallback(EpisodeAdapter episodeAdapter) {
    }

    @Override
    public void onRewardedAdLoaded() {
        // Ad successfully loaded.
    }
    @Override
    public void onRewardedAdFailedToLoad(int adError) {
        // Ad failed to load.
    }}
