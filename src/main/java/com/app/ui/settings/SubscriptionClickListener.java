/*
 * Click handler that opens the DownloadList screen on top of the settings activity it holds.
 */
package com.app.ui.settings;

import android.view.View;
import android.content.Intent;

import com.galribex.ui.download.DownloadList;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Downloads row: opens the list of downloaded titles.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SubscriptionClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No extras are passed, so the list screen starts with only its target class.
        activity.startActivity(new Intent(activity, DownloadList.class));
    }
}
