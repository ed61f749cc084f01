/*
 * When the cast introductory overlay reports that it was dismissed, sets the details activity's
 * sessionHandle field to null; the activity is fixed at construction.
 */
package anime.details.listeners;

import com.galribex.ui.animes.AnimeDetailsActivity;

public final class ActivityRefClearer implements com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener {
    public final AnimeDetailsActivity activity;

    public ActivityRefClearer(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOverlayDismissed() {
        activity.sessionHandle = null;
    }
}
