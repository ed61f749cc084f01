/*
 * Click listener for the go-pro text of the unlock dialog. It opens SettingsActivity from the
 * MediaAdapter's context, then dismisses the dialog it was given.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener2 implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Dialog dialog;

    public OpenSettingsClickListener2(MediaAdapter.MediaViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
        // Dismissed only after the settings activity has been requested.
        dialog.dismiss();
    }

}
