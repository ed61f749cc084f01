/*
 * Starts streaming the media when it has at least one video source, or shows a stream-unavailable
 * dialog when the list is null or empty. Like the play button, it only shows a wifi warning when
 * "wifi_check" is on and the network is mobile.
 */
package app.moviedetails.listeners;

import android.view.View;

import media.stream.StreamSource;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

public final class StreamClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public StreamClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // The network check comes first, so the warning appears even for media with no sources.
        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activity)) {
            DialogUtils.showWifiWarning(activity);
        } else {
            List<StreamSource> list = media.videos;
            if (list != null && !list.isEmpty()) {
                activity.startStreaming(media);
            } else {
                DialogUtils.showStreamUnavailable(activity);
            }
        }
    }
}
