/*
 * Handles the details screen's back control. It runs the activity's normal back handling, then
 * plays the shared back transition animation on the same activity.
 */
package app.moviedetails.listeners;

import android.view.View;

import app.transitions.ActivityTransitions;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public BackClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
        ActivityTransitions.animateBack(activity);
    }
}
