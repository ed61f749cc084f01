/*
 * Switch listener that writes every checked change into the settings activity's shared preferences
 * editor.
 */
package com.app.ui.settings;

import android.widget.CompoundButton;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Autoplay switch: stores whether the next episode starts by itself.
 */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public NotificationSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // apply() writes in the background, so the stored "autoplay_check" flag follows each
        // toggle without blocking the UI thread.
        activity.prefsEditor.putBoolean("autoplay_check", checked).apply();
    }
}
