/*
 * Plays the media's preview clip with its title and backdrop. If the "wifi_check" preference is on
 * and the device is on a mobile network, it only shows a wifi warning instead.
 */
package app.moviedetails.listeners;

import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ViewUtils;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        String trailerUrl = media.previewPath;
        String title = media.getTitle();
        String backdropPath = media.getBackdropPath();
        // The preference defaults to false, so with no stored value the trailer plays on any
        // network.
        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activity)) {
            DialogUtils.showWifiWarning(activity);
        } else {
            ViewUtils.playTrailer(activity, trailerUrl, title, backdropPath);
        }
    }
}
