/*
 * Builds a Cast introductory overlay anchored on the activity's media route menu item. The built
 * overlay is stored in the activity's castPresenter field and then shown, and a listener is
 * attached for when it is dismissed.
 */
package app.vallevo.listeners;

import anime9.com.R;

import com.galribex.ui.seriedetails.ValleVoActivity;

public final class CastIntroRunnable implements Runnable {
    public final ValleVoActivity activity;

    public CastIntroRunnable(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ValleVoActivity activity = this.activity;


        com.google.android.gms.cast.framework.IntroductoryOverlay.Builder builder = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem);
        builder.setTitleText(activity.getString(R.string.introducing_cast));
        builder.setOverlayColor(R.color.primary);
        // setSingleTime tells the Cast framework to show this overlay only once.
        builder.setSingleTime();
        builder.setOnOverlayDismissedListener(new OverlayDismissListener(activity));
        (activity.castPresenter = builder.build()).show();
    }
}
