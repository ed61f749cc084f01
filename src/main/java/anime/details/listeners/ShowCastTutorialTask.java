package anime.details.listeners;

import anime9.com.R;

import com.galribex.ui.animes.AnimeDetailsActivity;

/**
 * Task that shows the cast introduction overlay.
 */
public final class ShowCastTutorialTask implements Runnable {
    
    public final AnimeDetailsActivity activity;

    public ShowCastTutorialTask(AnimeDetailsActivity activity) {
       
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The overlay is anchored to mediaRouteMenuItem, so that item must exist before this task
        // runs.
        com.google.android.gms.cast.framework.IntroductoryOverlay.Builder builder = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem);
        builder.d = activity.getString(R.string.introducing_cast);
        builder.b(R.color.primary);
        builder.f = true;
        // The built object is also stored in activity.sessionHandle before b() is called.
        builder.e = new CastOverlayDismissListener(activity);
        ((l.m.b.e.h.d.p_2) (activity.sessionHandle = builder.a())).b();
    }
}
