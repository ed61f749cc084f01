/*
 * Facebook AdListener whose callbacks all do nothing, so errors, loads, clicks and impressions are
 * ignored. The activity passed to the constructor is not kept.
 */
package app.vallevo.listeners;

import com.galribex.ui.seriedetails.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class EmptyAdListener implements AdListener {

    public EmptyAdListener(ValleVoActivity activity){
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
