/*
 * Opens the settings activity from the episode adapter's context and then closes the captured
 * dialog. The dismissal runs after startActivity returns, so the dialog stays up until the launch
 * has been requested.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class DialogSettingsOpenListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder outer;
    public final Dialog dialog;

    public DialogSettingsOpenListener(EpisodeAdapter.EpisodeHolder outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder holder = this.outer;
        Dialog dialog = this.dialog;

        holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
