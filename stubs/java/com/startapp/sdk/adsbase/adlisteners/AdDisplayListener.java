// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase.adlisteners), which no registry serves:
// told what became of StartAppAd.showAd.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
