/*
 * Clears the activity's pendingTask once the cast introductory overlay is dismissed, so the
 * activity no longer holds the overlay after it closes.
 */
package app.ui.cast;

import com.galribex.ui.base.BaseActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class CastIntroDismissListener implements IntroductoryOverlay.OnOverlayDismissedListener {
    public final BaseActivity activity;

    @Override
    public final void onOverlayDismissed() {
        this.activity.pendingTask = null;
    }

    public CastIntroDismissListener(BaseActivity activity) {
        this.activity = activity;
    }
}
