/*
 * Offers a fixed list of aspect ratios, saves the one picked under "player_aspect_ratio" and shows
 * it in the settings row. This is the key PreferenceKeys returns, and "default" is its default
 * value.
 */
package com.app.ui.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Aspect ratio row: lets the user pick the player's default aspect ratio.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ContentClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] values = {"default", "16:9", "4:3", "full screen", "Zoom"};
        new AlertDialog.Builder(activity).setItems(values, (dialog, which) -> {
            // which indexes values: picking the second entry stores "16:9" and shows "Current
            // Aspect Ratio : 16:9".
            activity.prefsEditor.putString("player_aspect_ratio", values[which]).apply();
            activity.binding.termsText.setText(String.format("Current Aspect Ratio : %s", values[which]));
        }).show();
    }
}
