/*
 * Clears the activity's castIntroDialog field when the cast introductory overlay built in
 * CastIntroRunnable is dismissed, dropping the reference to the finished overlay.
 */
package app.moviedetails.listeners;

import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class ShowcaseDismissListener implements com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener {
    public final MovieDetailsActivity activity;

    public ShowcaseDismissListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOverlayDismissed() {
        activity.castIntroDialog = null;
    }
}
