/*
 * Runnable that hides the details screen's loading bar and shows its scroll view. It does nothing
 * once the binding is gone.
 */
package app.vallevo.listeners;

import android.view.View;

import app.util.Tools;

import com.galribex.ui.seriedetails.ValleVoActivity;

public final class HideProgressTask implements Runnable {
    public final ValleVoActivity activity;
    @Override
    public final void run() {
        // The screen may have been left, and its binding released, before this runs.
        if (activity.binding == null) {
            return;
        }
       ValleVoActivity _this = activity;
        // Tools.hideLoading runs first, then the bar is also set to GONE directly before the
        // content is made visible.
        Tools.hideLoading(_this.binding.progressBar);
            _this.binding.progressBar.setVisibility(View.GONE);
            _this.binding.scrollView.setVisibility(View.VISIBLE);

    }

    public HideProgressTask(ValleVoActivity activity) {
        this.activity = activity;
    }
}
