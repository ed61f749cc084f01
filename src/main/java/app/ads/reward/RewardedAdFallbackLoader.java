/*
 * Receives the outcome of a rewarded ad load through the Google Mobile Ads load callback; both the
 * loaded and the failed-with-error-code handlers do nothing.
 */
package app.ads.reward;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdFallbackLoader extends RewardedAdLoadCallback {
    public RewardedAdFallbackLoader(EpisodeAdapter3 adapter) {
    }

    @Override
    public void onRewardedAdFailedToLoad(int error) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }
}
