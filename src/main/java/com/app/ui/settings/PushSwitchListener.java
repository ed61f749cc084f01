package com.app.ui.settings;

import android.widget.CompoundButton;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Wi-Fi only switch: stores whether streams and downloads are limited to Wi-Fi.
 */
public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.prefsEditor.putBoolean("wifi_check", checked).apply();
    }
}
