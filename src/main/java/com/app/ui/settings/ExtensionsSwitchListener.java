/*
 * Saves the switch's new state under the key "enable_extentions", spelled as written here.
 */
package com.app.ui.settings;

import android.widget.CompoundButton;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Extensions switch: stores whether extensions are enabled.
 */
public final class ExtensionsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Whatever reads this setting must use the same spelling, or it gets its own default
        // instead.
        activity.prefsEditor.putBoolean("enable_extentions", checked).apply();
    }
}
