/*
 * Satisfies the Facebook AdListener interface with empty handlers; the activity passed to the
 * constructor is neither stored nor used.
 */
package app.moviedetails.listeners;

import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class NoOpAdListener implements AdListener {

    public NoOpAdListener(MovieDetailsActivity activity) {
        // no-op
    }

    @Override
    public void onError(Ad ad, AdError adError) {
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
