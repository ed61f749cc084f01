package com.app.ui.settings;

import androidx.lifecycle.Observer;

import com.galribex.ui.settings.SettingsActivity;

/**
 * The account loaded again (membership ending today): shown like the first load.
 */
public final class RegisterObserver implements Observer {
    public final SettingsActivity activity;

    public RegisterObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        new LoginObserver(activity).onChanged(o);
    }
}
