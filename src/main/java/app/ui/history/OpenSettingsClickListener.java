/*
 * Opens SettingsActivity from the subscribe dialog's go-pro text, then closes that dialog.
 */
package app.ui.history;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;
    public final Dialog dialog;

    public OpenSettingsClickListener(WatchingHistoryAdapter.WatchingHistoryViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
        // This dismisses after starting the activity, so the dialog does not stay open behind
        // settings.
        dialog.dismiss();
    }
}
