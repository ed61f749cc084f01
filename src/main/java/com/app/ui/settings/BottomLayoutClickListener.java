/*
 * Offers a fixed list of subtitle sizes, saves the one picked under "subs_size" and shows it in
 * the settings row.
 */
package com.app.ui.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galribex.ui.settings.SettingsActivity;

/**
 * Subtitle size row: lets the user pick the size the player draws subtitles with.
 */
public final class BottomLayoutClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public BottomLayoutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sizes are stored as the text shown, suffix included, so readers get strings such as
        // "16f".
        String[] values = {"12f", "14f", "16f", "18f", "20f", "24f"};
        new AlertDialog.Builder(activity).setItems(values, (dialog, which) -> {
            // which indexes values: picking the third entry stores "16f" and shows "current size :
            // 16f". apply() saves without blocking the click.
            activity.prefsEditor.putString("subs_size", values[which]).apply();
            activity.binding.privacyText.setText(String.format("current size : %s", values[which]));
        }).show();
    }
}
