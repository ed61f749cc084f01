package app.vallevo.listeners;

import anime9.com.R;

import com.galribex.ui.seriedetails.ValleVoActivity;

/**
 * Shows the cast introduction overlay anchored on the media route menu item.
 */
public final class CastIntroRunnable implements Runnable {
    public final ValleVoActivity activity;

    public CastIntroRunnable(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ValleVoActivity activity = this.activity;


        // The anchor must already exist on the activity when this runs.
        com.google.android.gms.cast.framework.IntroductoryOverlay.Builder builder = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem);
        builder.d = activity.getString(R.string.introducing_cast);
        builder.b(R.color.primary);
        builder.f = true;
        builder.e = new AdClosedListener(activity);
        ((l.m.b.e.h.d.p_2) (activity.castPresenter = builder.a())).b();
    }
}
