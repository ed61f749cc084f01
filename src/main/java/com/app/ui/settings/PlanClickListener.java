/*
 * Row click handler that passes cache clearing to a static helper on the settings activity, then
 * confirms with a short toast.
 */
package com.app.ui.settings;

import android.view.View;
import android.widget.Toast;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Clear-cache row: empties the app's cache folder.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public PlanClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity.clearCache(activity);
        // Shown once clearCache has returned.
        Toast.makeText(activity, "Cache cleared", Toast.LENGTH_SHORT).show();
    }
}
