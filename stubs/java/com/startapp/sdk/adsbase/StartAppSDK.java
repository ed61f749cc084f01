// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase), which no registry serves. Return ads
// (ads shown when the user comes back to the app) are never shown by this stand-in, so there is
// nothing to switch off.
package com.startapp.sdk.adsbase;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void enableReturnAds(boolean enable) {
    }
}
