/*
 * Builds and shows the cast introduction overlay, anchored on the activity's media route menu item
 * and titled from a string resource. setSingleTime limits it to a single showing. The built
 * overlay is kept in activity.sessionHandle before show(), and ActivityRefClearer receives the
 * activity to act on when the overlay is dismissed.
 */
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
        com.google.android.gms.cast.framework.IntroductoryOverlay.Builder builder = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem);
        builder.setTitleText(activity.getString(R.string.introducing_cast));
        builder.setOverlayColor(R.color.primary);
        builder.setSingleTime();
        builder.setOnOverlayDismissedListener(new ActivityRefClearer(activity));
        (activity.sessionHandle = builder.build()).show();
    }
}
