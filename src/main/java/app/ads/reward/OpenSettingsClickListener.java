/*
 * Click handler for a dialog opened from a featured list row. It starts the settings screen
 * through the row adapter's context, then closes the dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galribex.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder featuredViewHolder = this.owner;
        Dialog dialog = this.dialog;
        // The adapter's context both creates the intent and launches it, so that context must
        // still be able to start activities when the click arrives.
        featuredViewHolder.adapter.context.startActivity(new Intent(featuredViewHolder.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public OpenSettingsClickListener(FeaturedAdapter.FeaturedViewHolder featuredViewHolder, Dialog dialog) {
        this.owner = featuredViewHolder;
        this.dialog = dialog;
    }
}
