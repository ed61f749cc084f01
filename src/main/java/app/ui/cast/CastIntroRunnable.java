/*
 * Builds the cast introductory overlay, anchored on the activity's media route menu item, and
 * shows it. The overlay is stored in pendingTask, which CastIntroDismissListener clears when the
 * overlay is dismissed.
 */
package app.ui.cast;

import anime9.com.R;

import com.galribex.ui.base.BaseActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class CastIntroRunnable implements Runnable {
    public final BaseActivity activity;

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        IntroductoryOverlay.Builder builder = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem);
        builder.setTitleText(activity.getString(R.string.introducing_cast));
        builder.setOverlayColor(R.color.primary);
        // With setSingleTime, the Cast framework shows this overlay only once.
        builder.setSingleTime();
        builder.setOnOverlayDismissedListener(new CastIntroDismissListener(activity));
        (activity.pendingTask = builder.build()).show();
    }

    public CastIntroRunnable(BaseActivity activity) {
        this.activity = activity;
    }
}
