package com.app.ui.settings;

import android.widget.CompoundButton;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Push notification switch: stores the choice; the main screen (un)subscribes from the topic on its next start.
 */
public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public DarkModeSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.prefsEditor.putBoolean("switch_push_notification", checked).apply();
    }
}
