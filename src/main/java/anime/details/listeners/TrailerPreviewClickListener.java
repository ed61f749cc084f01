/*
 * Opens the trailer preview screen for one media item. If the user turned on the Wi-Fi check and
 * the device is on mobile data, a warning dialog is shown instead.
 */
package anime.details.listeners;

import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.transitions.ActivityTransitions;

public final class TrailerPreviewClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder viewHolder;
    public final Media media;

    public TrailerPreviewClickListener(MediaAdapter.MediaViewHolder mediaViewHolder, Media media) {
        this.viewHolder = mediaViewHolder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder viewHolder = this.viewHolder;
        Media media = this.media;

        // Check Wi-Fi preference and if on mobile data
        if (viewHolder.adapter.preferences.getBoolean("wifi_check", false) &&
                NetworkUtils.isOnMobileData(viewHolder.adapter.context)) {
            // The "wifi_check" preference defaults to false, so if it was never set the trailer
            // opens whatever the network.
            DialogUtils.showMobileDataWarning(viewHolder.adapter.context);
        } else {

            // Set up the intent
            Intent intent = new Intent(viewHolder.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);

            // Start the activity with transition
            viewHolder.adapter.context.startActivity(intent);
            // The transition is applied right after startActivity, through the same adapter
            // context.
            ActivityTransitions.applyForwardTransition(viewHolder.adapter.context);
        }
    }
}
