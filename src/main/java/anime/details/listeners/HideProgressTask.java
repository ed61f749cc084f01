/*
 * Swaps the loading state for the content on the details screen. The progress bar is hidden
 * through ViewUtils and also set to GONE, and then the scroll view holding the details is made
 * visible.
 */
package anime.details.listeners;

import android.view.View;

import app.util.ViewUtils;

import com.galribex.ui.animes.AnimeDetailsActivity;

/**
 * A listener class that hides progress bar.
 */
public final class HideProgressTask implements Runnable {
    
    public final AnimeDetailsActivity activity;

    public HideProgressTask(AnimeDetailsActivity activity) {
      
        this.activity = activity;
    }

    @Override
    public final void run() {
        ViewUtils.hideView(activity.binding.progressBar);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.scrollView.setVisibility(View.VISIBLE);
    }
}
