/*
 * Builds a one-entry preference screen in code: a row titled with the app name whose summary is
 * this package's version name.
 */
package com.galribex.ui.player.cast.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import anime9.com.R;

/**
 * Settings screen of the cast menu: shows the app's name and version.
 */
public class CastPreference extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        Preference version = new Preference(this);
        version.setTitle(R.string.app_name);
        // If the package lookup fails, the error is logged and the row shows no summary.
        try {
            version.setSummary(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.e(e);
        }
        screen.addPreference(version);
        setPreferenceScreen(screen);
    }
}
