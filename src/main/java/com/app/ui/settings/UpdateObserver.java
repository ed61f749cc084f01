package com.app.ui.settings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.galribex.ui.settings.SettingsActivity;

import app.config.AppConfig;

/**
 * Receives the settings fetched again by the settings screen and, when the server names a newer
 * version than the installed one, offers the update.
 */
public final class UpdateObserver implements Observer {
    public final SettingsActivity activity;

    public UpdateObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        AppConfig config = (AppConfig) o;
        if (config == null || config.getLatestVersion() == null || config.getLatestVersion().isEmpty()) {
            return;
        }
        String installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (config.getLatestVersion().equals(installed)) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(config.getUpdateTitle()).setMessage(config.getReleaseNotes())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (config.getAppUrlAndroid() != null) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getAppUrlAndroid())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
