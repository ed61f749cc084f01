// Stand-in for the Appodeal SDK (com.appodeal.ads.Appodeal), which no registry serves. It loads
// nothing remote: initialize() marks the requested ad types as loaded, show() plays a loaded ad
// at once. Every event goes to the callbacks registered at the time it is delivered, posted on
// the main looper (callers may register their callbacks right after show()); interstitial
// callbacks registered while one is loaded are told once that it is.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    /** The reward each finished rewarded video reports. */
    private static final double REWARD_AMOUNT = 1;
    private static final String REWARD_NAME = "reward";
    /** Height in dp of the banner shown in the banner view. */
    private static final int BANNER_HEIGHT = 50;

    private static int loaded;
    private static int bannerViewId;
    private static BannerCallbacks bannerCallbacks;
    private static InterstitialCallbacks interstitialCallbacks;
    /** The callbacks last told that the interstitial is loaded. */
    private static InterstitialCallbacks toldLoaded;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        if ((adTypes & (BANNER | BANNER_VIEW)) != 0) {
            loaded |= BANNER | BANNER_VIEW;
        }
        if ((adTypes & INTERSTITIAL) != 0) {
            loaded |= INTERSTITIAL;
            tellInterstitialLoaded();
        }
        if ((adTypes & REWARDED_VIDEO) != 0) {
            loaded |= REWARDED_VIDEO;
            post(() -> {
                if (rewardedVideoCallbacks != null) rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            });
        }
    }

    /** Shows the loaded ads of the given types; false when none of them is loaded. */
    public static boolean show(Activity activity, int adTypes) {
        boolean shown = false;
        if ((adTypes & (BANNER | BANNER_VIEW)) != 0) {
            View view = bannerViewId != 0 ? activity.findViewById(bannerViewId) : null;
            if ((loaded & BANNER) != 0 && view != null) {
                shown = true;
                post(() -> {
                    view.setVisibility(View.VISIBLE);
                    if (bannerCallbacks != null) {
                        bannerCallbacks.onBannerLoaded(BANNER_HEIGHT, false);
                        bannerCallbacks.onBannerShown();
                    }
                });
            } else {
                post(() -> {
                    if (bannerCallbacks != null) bannerCallbacks.onBannerShowFailed();
                });
            }
        }
        if ((adTypes & INTERSTITIAL) != 0) {
            boolean ready = (loaded & INTERSTITIAL) != 0;
            shown |= ready;
            post(() -> {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (callbacks == null) return;
                if (ready) {
                    callbacks.onInterstitialShown();
                    callbacks.onInterstitialClosed();
                } else {
                    callbacks.onInterstitialShowFailed();
                }
            });
        }
        if ((adTypes & REWARDED_VIDEO) != 0) {
            boolean ready = (loaded & REWARDED_VIDEO) != 0;
            shown |= ready;
            post(() -> {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                if (callbacks == null) return;
                if (ready) {
                    callbacks.onRewardedVideoShown();
                    callbacks.onRewardedVideoFinished(REWARD_AMOUNT, REWARD_NAME);
                    callbacks.onRewardedVideoClosed(true);
                } else {
                    callbacks.onRewardedVideoShowFailed();
                }
            });
        }
        return shown;
    }

    /** Drops the loaded ads of the given types; a later show needs a new initialize. */
    public static void destroy(int adTypes) {
        if ((adTypes & (BANNER | BANNER_VIEW)) != 0) {
            adTypes |= BANNER | BANNER_VIEW;
        }
        loaded &= ~adTypes;
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        if ((loaded & INTERSTITIAL) != 0) tellInterstitialLoaded();
    }

    /** Reports the loaded interstitial to the callbacks registered at delivery, once to each. */
    private static void tellInterstitialLoaded() {
        post(() -> {
            InterstitialCallbacks callbacks = interstitialCallbacks;
            if (callbacks == null || callbacks == toldLoaded) return;
            toldLoaded = callbacks;
            callbacks.onInterstitialLoaded(false);
        });
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
