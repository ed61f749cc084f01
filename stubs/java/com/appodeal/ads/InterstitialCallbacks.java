// Stand-in for the Appodeal SDK (com.appodeal.ads), which no registry serves: the interstitial
// callbacks the app registers with Appodeal.setInterstitialCallbacks.
package com.appodeal.ads;

public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialFailedToLoad();

    void onInterstitialShown();

    void onInterstitialShowFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onInterstitialExpired();
}
