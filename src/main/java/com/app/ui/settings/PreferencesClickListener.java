/*
 * Row click handler that reads the installed version name from the package manager and shows it in
 * a one-button dialog titled with the configured app name.
 */
package com.app.ui.settings;

import android.view.View;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.galribex.ui.settings.SettingsActivity;

/**
 * About row: shows the app's name and installed version.
 */
public final class PreferencesClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public PreferencesClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String version;
        try {
            // Flags 0 ask for the plain package info of the app's own package.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup still opens the dialog, only without a version number.
            version = "";
        }
        // The OK button has a null listener, so tapping it just dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(activity.castConfig.getSettings().getAppName())
                .setMessage("Version " + version).setPositiveButton(android.R.string.ok, null).show();
    }
}
