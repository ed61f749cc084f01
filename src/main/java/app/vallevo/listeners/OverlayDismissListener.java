/*
 * When the Cast introductory overlay is dismissed, resets the activity's castPresenter field to
 * null.
 */
package app.vallevo.listeners;

import com.galribex.ui.seriedetails.ValleVoActivity;

public final class OverlayDismissListener implements com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener {
    public final ValleVoActivity activity;
    @Override
    public final void onOverlayDismissed() {
        activity.castPresenter = null;
    }

    public OverlayDismissListener(ValleVoActivity activity) {
        this.activity = activity;
    }
}
