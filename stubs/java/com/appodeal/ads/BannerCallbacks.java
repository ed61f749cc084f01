// Stand-in for the Appodeal SDK (com.appodeal.ads), which no registry serves: the banner callbacks
// the app registers with Appodeal.setBannerCallbacks.
package com.appodeal.ads;

public interface BannerCallbacks {
    void onBannerLoaded(int height, boolean isPrecache);

    void onBannerFailedToLoad();

    void onBannerShown();

    void onBannerShowFailed();

    void onBannerClicked();

    void onBannerExpired();
}
