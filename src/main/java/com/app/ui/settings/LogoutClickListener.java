/*
 * Click handler that, from the settings activity it holds, starts the profile-editing screen.
 */
package com.app.ui.settings;

import android.view.View;
import android.content.Intent;

import com.galribex.ui.profile.EditProfileActivity;

import com.galribex.ui.settings.SettingsActivity;

/**
 * The edit-profile button (view id btn_edit_profile): opens the profile form.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LogoutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The settings activity is the Intent's context, so the profile screen opens on top of it.
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
