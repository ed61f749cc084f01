/*
 * Observer that compares the announced latest version in freshly fetched settings with the
 * installed version name. Only when the announced one is strictly higher does it show a dialog
 * whose OK button opens the configured Android link.
 */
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
        // Nothing to compare against: no lookup, no dialog.
        if (config == null || config.getLatestVersion() == null || config.getLatestVersion().isEmpty()) {
            return;
        }
        String installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // An equal or older announced version ends the check here.
        if (compareVersions(config.getLatestVersion(), installed) <= 0) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle(config.getUpdateTitle()).setMessage(config.getReleaseNotes())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Without an Android URL, OK only closes the dialog.
                    if (config.getAppUrlAndroid() != null) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getAppUrlAndroid())));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Strips leading non-digits, splits on non-digit runs and drops each part's leading zeros.
     * Parts compare by length, then text, so "1.10" beats "1.9" and "v2.05" equals "2.5". A
     * missing part counts as empty, so "1.2.1" beats "1.2".
     */
    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).replaceFirst("^\\D+", "").split("\\D+");
        String[] y = (b == null ? "" : b).replaceFirst("^\\D+", "").split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceFirst("^0+", "") : "";
            int c = p.length() != q.length() ? Integer.compare(p.length(), q.length()) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
