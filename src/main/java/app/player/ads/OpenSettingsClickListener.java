/*
 * Handles the go-pro link of the movie unlock dialog: it opens SettingsActivity from the adapter's
 * context and then closes the dialog.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final PlayerMediaAdapter.MediaViewHolder holder;
    public final Dialog dialog;

    public OpenSettingsClickListener(PlayerMediaAdapter.MediaViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        PlayerMediaAdapter.MediaViewHolder holder = this.holder;
        Dialog dialog = this.dialog;

        // The settings screen is started before dismiss, so the dialog is removed even though a
        // new activity is opening.
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
