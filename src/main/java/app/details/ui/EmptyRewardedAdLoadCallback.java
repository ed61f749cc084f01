/*
 * A rewarded-ad load callback that does nothing on success or failure; the DetailsScreen given to
 * its constructor is not kept.
 */
package app.details.ui;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class EmptyRewardedAdLoadCallback extends RewardedAdLoadCallback {

    public EmptyRewardedAdLoadCallback(DetailsScreen screen) {}

    @Override
    public void onRewardedAdLoaded() {
        // Ad successfully loaded.
    }

    @Override
    public void onRewardedAdFailedToLoad(int adError) {
        // Ad failed to load.
    }
}
