/*
 * Opens the settings screen from a dialog button and then closes that dialog.
 */
package app.moviedetails.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MovieDetailsActivity activity;

    public SettingsClickListener(MovieDetailsActivity settingsClickListener, Dialog dialog) {
        activity = settingsClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        // The dialog is dismissed only after the settings activity has been started.
        dialog.dismiss();
    }
}
