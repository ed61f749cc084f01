package com.app.ui.settings;

import android.view.View;
import android.content.Intent;

import com.galribex.ui.login.LoginActivity;

import com.galribex.ui.settings.SettingsActivity;

/**
 * The sign-out button (view id logout): forgets the user's tokens and stored account and goes back
 * to the sign-in screen.
 */
public final class EditButtonClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public EditButtonClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appConfig.deleteToken();
        activity.userPrefs.editor.clear().commit();
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
