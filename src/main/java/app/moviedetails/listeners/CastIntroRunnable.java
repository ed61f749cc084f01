/*
 * Shows the cast button's introductory overlay, anchored to the activity's media route menu item.
 * The built overlay is kept in activity.castIntroDialog until ShowcaseDismissListener clears it on
 * dismissal.
 */
package app.moviedetails.listeners;

import anime9.com.R;

import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class CastIntroRunnable implements Runnable {
    public final MovieDetailsActivity activity;

    public CastIntroRunnable(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.google.android.gms.cast.framework.IntroductoryOverlay.Builder builder = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem);
        builder.setTitleText(activity.getString(R.string.introducing_cast));
        builder.setOverlayColor(R.color.primary);
        // setSingleTime asks the cast framework to show this overlay only once.
        builder.setSingleTime();
        builder.setOnOverlayDismissedListener(new ShowcaseDismissListener(activity));
        (activity.castIntroDialog = builder.build()).show();
    }
}
