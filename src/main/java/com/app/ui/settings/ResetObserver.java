package com.app.ui.settings;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galribex.ui.settings.SettingsActivity;

import app.core.network.model.auth.SubscriptionInfo;

/**
 * The account after the cancel request: shown in the header like the first load, and the server's
 * answer (its description) told to the user, if it sent one.
 */
public final class ResetObserver implements Observer {
    public final SettingsActivity activity;

    public ResetObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        SubscriptionInfo info = (SubscriptionInfo) o;
        new LoginObserver(activity).onChanged(info);
        if (info != null && info.getDescription() != null) {
            Toast.makeText(activity, info.getDescription(), Toast.LENGTH_LONG).show();
        }
    }
}
