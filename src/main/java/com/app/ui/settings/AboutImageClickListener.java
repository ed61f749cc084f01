package com.app.ui.settings;

import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Close button of the plans panel (view id close_plans): hides the panel.
 */
public final class AboutImageClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AboutImageClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.fragmentContainer.setVisibility(View.GONE);
    }
}
