/*
 * Handles the details screen's back button: runs the activity's normal back handling first, then
 * applies the app's back transition to the same activity.
 */
package app.vallevo.listeners;

import android.view.View;

import com.galribex.ui.seriedetails.ValleVoActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    @Override
    public final void onClick(View view) {
        ValleVoActivity _this = activity;
        _this.onBackPressed();
        app.transitions.ActivityTransitions.applyBackTransition(_this);

    }

    public BackClickListener(ValleVoActivity activity) {
        this.activity = activity;
    }
}
