// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase.StartAppAd), which no registry serves. It
// loads nothing remote: loadAd() gets the ad at once, showAd() displays it and closes it again,
// and a rewarded video reports itself completed to the video listener. An ad shown without
// loadAd() is the SDK's automatic ad (no video). Events are posted on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    private AdMode loadedMode;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        loadedMode = mode;
        post(() -> listener.onReceiveAd(this));
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(AdDisplayListener listener) {
        AdMode mode = loadedMode;
        loadedMode = null;
        post(() -> {
            if (listener != null) listener.adDisplayed(this);
            if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
            if (listener != null) listener.adHidden(this);
        });
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
