/*
 * Swaps the loading indicator for the details content. It fades and hides the loader, then shows
 * the scroll view, header and toolbar title.
 */
package app.moviedetails.listeners;

import android.view.View;
import app.util.ViewUtils;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class HideLoaderRunnable implements Runnable {
    public final MovieDetailsActivity activity;

    public HideLoaderRunnable(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The screen may have been left, and its binding released, before this runs.
        if (activity.binding == null) {
            return;
        }
        ViewUtils.fadeOut(activity.binding.loader);
        // The loader is hidden right after its fade starts, and its alpha is reset to 1 so that
        // showing it again later is not left transparent by the fade.
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.loader.setAlpha(1.0F);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
        activity.binding.headerContainer.setVisibility(View.VISIBLE);
        activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
    }
}
