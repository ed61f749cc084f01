/*
 * On click, starts the settings screen from the episode adapter's context, then dismisses the
 * captured dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class DialogSettingsDismissClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder outer;
    public final Dialog dialog;

    public DialogSettingsDismissClickListener(EpisodeAdapter.EpisodeHolder outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder holder = this.outer;
        Dialog dialog = this.dialog;

        // The Intent is built from the adapter's context, not the clicked view, so the launch
        // depends on the context the adapter holds.
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
