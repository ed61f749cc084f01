package app.moviedetails.listeners;

import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class ShowcaseDismissListener implements com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener {
    public final MovieDetailsActivity activity;

    public ShowcaseDismissListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Drops the overlay reference that CastIntroRunnable stored in castIntroOverlay.
        activity.castIntroOverlay = null;
    }
}
