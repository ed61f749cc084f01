package app.vallevo.listeners;

import app.transitions.ActivityTransitions;
import android.view.View;

import com.galribex.ui.seriedetails.ValleVoActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    @Override
    public final void onClick(View view) {
        ValleVoActivity _this = activity;
        // Back is handled first, then the back transition runs on the same activity.
        _this.onBackPressed();
        ActivityTransitions.applyBackTransition(_this);

    }

    public BackClickListener(ValleVoActivity activity) {
        this.activity = activity;
    }
}
