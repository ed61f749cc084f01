package app.ui.cast;

import anime9.com.R;

import com.galribex.ui.base.BaseActivity;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import l.m.b.e.h.d.p_2;

public final class CastIntroRunnable implements Runnable {
    public final BaseActivity activity;

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        // The overlay is anchored to mediaRouteMenuItem, so that menu item must already exist when
        // this runs.
        IntroductoryOverlay.Builder builder = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem);
        builder.d = activity.getString(R.string.introducing_cast);
        builder.b(R.color.primary);
        builder.f = true;
        // The dismiss listener clears pendingTask, so the stored overlay reference lives only
        // until the user closes it.
        builder.e = new CastIntroDismissListener(activity);
        ((p_2) (activity.pendingTask = builder.a())).b();
    }

    public CastIntroRunnable(BaseActivity activity) {
        this.activity = activity;
    }
}
