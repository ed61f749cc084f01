/*
 * Opens the settings screen from a dialog and then dismisses that dialog. DownloadClickListener
 * attaches it to the subscribe dialog's go-pro text. The intent is sent first, so the dialog
 * closes while the settings screen opens over the details screen.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public GoProClickListener(MovieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        dialog.dismiss();
    }
}
