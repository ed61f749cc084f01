/*
 * Offers a fixed list of colour names, saves the one picked under "subs_background" and shows it
 * in the settings row.
 */
package com.app.ui.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Subtitle background row: lets the user pick the colour behind the player's subtitles.
 */
public final class FooterClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public FooterClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Colours are stored as their display names, such as "Grey", not as colour values.
        String[] values = {"Transparent", "Black", "Grey", "Red", "Yellow", "Green"};
        new AlertDialog.Builder(activity).setItems(values, (dialog, which) -> {
            // which indexes values: picking the fourth entry stores "Red" and shows "Current color
            // : Red".
            activity.prefsEditor.putString("subs_background", values[which]).apply();
            activity.binding.versionText.setText(String.format("Current color : %s", values[which]));
        }).show();
    }
}
