/*
 * Starts TrailerPreviewActivity for a PreviewViewHolder's Media; ShowPreviewDialogListener wires
 * it to the preview's start-watching view. When the "wifi_check" preference is on and the
 * connection is mobile, only the Wi-Fi warning dialog appears and no activity starts.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.MovieListAdapter.PreviewViewHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

import app.transitions.ActivityTransitions;
import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class OpenTrailerListener implements View.OnClickListener {
    public final PreviewViewHolder owner;
    public final Media media;

    public OpenTrailerListener(PreviewViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PreviewViewHolder owner = this.owner;
        Media media = this.media;
        // The preference defaults to false when absent, so the network is checked only once the
        // user has enabled the option.
        if (owner.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(owner.adapter.context)) {
            DialogUtils.showWifiWarning(owner.adapter.context);
        } else {
            Intent intent = new Intent(owner.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            owner.adapter.context.startActivity(intent);
            // ActivityTransitions.applyTransition runs after the activity is started.
            ActivityTransitions.applyTransition(owner.adapter.context);
        }
    }
}
