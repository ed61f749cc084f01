/*
 * Opens the privacy policy address from the server settings in whatever app handles web links.
 */
package com.app.ui.settings;

import android.view.View;
import android.content.Intent;
import android.net.Uri;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Privacy policy row: opens the policy page the server settings name.
 */
public final class ListClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ListClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String url = activity.castConfig.getSettings().getPrivacyPolicy();
        // A missing or empty address makes the tap do nothing, with no message to the user.
        if (url != null && !url.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
