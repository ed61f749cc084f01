/*
 * Tap handler for the subscribe dialog's go-pro link. It opens SettingsActivity from the context
 * of the adapter held by the row's holder, then dismisses the dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads.reward.EpisodeAdapter.EpisodeViewHolder;

import com.galribex.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener { public final EpisodeViewHolder owner;

    public final Dialog dialog;

    public final void onClick(View view) {
        EpisodeViewHolder host = this.owner;
        Dialog dialog = this.dialog;
        Intent intent = new Intent(host.adapter.context, SettingsActivity.class);
        host.adapter.context.startActivity(intent);
        dialog.dismiss();
    }
    public GoProClickListener(EpisodeViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
