package anime.details.listeners;

import android.view.View;

import com.galribex.ui.animes.AnimeDetailsActivity;

import app.transitions.ActivityTransitions;

/**
 * Back control for AnimeDetailsActivity. It runs the activity's own back handling first, then
 * applies the back transition to that same activity.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity; // The AnimeDetailsActivity instance

    // Constructor for the listener
    public BackButtonListener(AnimeDetailsActivity activity) {
        this.activity = activity; // Initialize the activity reference
    }

    @Override
    public final void onClick(View view) {
        // Invoke the back pressed behavior on the activity
        AnimeDetailsActivity activity = this.activity;

        activity.onBackPressed(); // Handle the back press

        // Apply the backward transition using the provided utility
        ActivityTransitions.applyBackTransition(activity);
    }


}
