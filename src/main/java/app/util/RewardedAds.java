package app.util;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Shows one rewarded ad of a given network for the episode lists and runs the reward action once
 * the ad was watched to the end. A load or show failure shows the ad error dialog and runs nothing.
 */
public final class RewardedAds {

    private RewardedAds() {
    }

    public static void showStartApp(Activity activity, Runnable reward) {
        StartAppAd ad = new StartAppAd(activity);
        ad.setVideoListener(reward::run);
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad received) {
                ad.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad failed) {
                DialogUtils.showAdLoadError(activity);
            }
        });
    }

    public static void showUnity(Activity activity, String gameId, Runnable reward) {
        UnityAds.initialize(activity, gameId, false);
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
                UnityAds.removeListener(this);
                if (state == UnityAds.FinishState.COMPLETED) {
                    reward.run();
                }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                UnityAds.removeListener(this);
                DialogUtils.showAdLoadError(activity);
            }
        });
        if (UnityAds.isReady()) {
            UnityAds.show(activity, "rewardedVideo");
        }
    }

    public static void showAdmob(Activity activity, String unitId, Runnable reward) {
        RewardedAd ad = new RewardedAd(activity, unitId);
        ad.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                ad.show(activity, new RewardedAdCallback() {
                    @Override
                    public void onUserEarnedReward(RewardItem item) {
                        reward.run();
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        DialogUtils.showAdLoadError(activity);
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                DialogUtils.showAdLoadError(activity);
            }
        });
    }

    public static void showFacebook(Activity activity, String placementId, Runnable reward) {
        RewardedVideoAd ad = new RewardedVideoAd(activity, placementId);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad failed, com.facebook.ads.AdError error) {
                DialogUtils.showAdLoadError(activity);
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad shown) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                reward.run();
            }

            @Override
            public void onRewardedVideoClosed() {
            }
        }).build());
    }
}
