/*
 * Opens the trailer preview for a poster list item unless the user has asked to stay on Wi-Fi and
 * the device is on a mobile network, in which case a warning dialog is shown instead.
 */
package app.details.ui;

import android.content.Intent;
import android.view.View;

import app.transitions.ActivityTransitions;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

public final class TrailerClick implements View.OnClickListener {
    public final PosterListAdapter.PosterViewHolder holder;
    public final Media media;

    public TrailerClick(PosterListAdapter.PosterViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        // wifi_check defaults to false, so without that preference the trailer always opens; with
        // it set, only a mobile network blocks the launch.
        if (holder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(holder.adapter.context)) {
            DialogUtils.showWifiWarning(holder.adapter.context);
        } else {
            var intent = new Intent(holder.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
            ActivityTransitions.applyTransition(holder.adapter.context);
        }
    }
}
