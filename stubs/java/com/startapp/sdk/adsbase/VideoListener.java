// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase), which no registry serves: told when a
// rewarded video has been watched to the end.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
