/*
 * Opens the trailer preview for a PosterAdapter item unless the user asked to avoid mobile data.
 * When the "wifi_check" preference is true and NetworkUtils reports a mobile connection,
 * DialogUtils.showWifiWarning is shown instead. Otherwise TrailerPreviewActivity starts with the
 * Media in the "movie" extra, followed by ActivityTransitions.applyTransition.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.details.ui.PosterAdapter.PosterAdapterHolder;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

import app.transitions.ActivityTransitions;
import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class OpenTrailerFromAdapterListener implements View.OnClickListener {
    public final PosterAdapterHolder owner;
    public final Media media;

    public OpenTrailerFromAdapterListener(PosterAdapterHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PosterAdapterHolder owner = this.owner;
        Media media = this.media;
        // An unset "wifi_check" reads as false, so the trailer opens; only true combined with a
        // mobile connection blocks it.
        if (owner.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(owner.adapter.context)) {
            DialogUtils.showWifiWarning(owner.adapter.context);
        } else {
            Intent intent = new Intent(owner.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            owner.adapter.context.startActivity(intent);
            // The transition is applied after startActivity, using the same adapter context.
            ActivityTransitions.applyTransition(owner.adapter.context);
        }
    }
}
