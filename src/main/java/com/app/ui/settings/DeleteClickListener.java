package com.app.ui.settings;

import android.view.View;
import android.content.Intent;

import com.galribex.ui.login.LoginActivity;

import com.galribex.ui.settings.SettingsActivity;

/**
 * The sign-in button (view id btn_login), shown while nobody is signed in: opens the sign-in screen.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public DeleteClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
