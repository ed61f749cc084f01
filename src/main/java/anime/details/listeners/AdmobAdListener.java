/*
 * Receives rewarded-ad load results from Google Mobile Ads; both the loaded and the failed
 * callbacks are empty, so neither outcome changes any state.
 */
package anime.details.listeners;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobAdListener extends RewardedAdLoadCallback {

    public AdmobAdListener(AnimeDetailsPresenter presenter) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(int error) {

    }
}
