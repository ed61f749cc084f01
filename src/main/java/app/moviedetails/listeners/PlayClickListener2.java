/*
 * Starts resuming playback of a media item when clicked. It first checks the Wi-Fi-only preference
 * and whether the media has any stream sources.
 */
package app.moviedetails.listeners;

import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import media.stream.StreamSource;

public final class PlayClickListener2 implements View.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity activity;

    public PlayClickListener2(MovieDetailsActivity playClickListener2, Media media) {
        activity = playClickListener2;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        // The wifi_check preference defaults to false; when it is on and the device uses mobile
        // data, only a warning is shown and nothing plays.
        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnected(activity)) {
            DialogUtils.showWifiWarning(activity);
        } else {
            List<StreamSource> list = media.videos;
            // A null or empty video list shows the no-stream dialog instead of resuming.
            if (list != null && !list.isEmpty()) {
                activity.resumePlayback(media);
            } else {
                DialogUtils.showNoStreamAvailable(activity);
            }
        }
    }
}
