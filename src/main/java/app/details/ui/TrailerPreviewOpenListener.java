/*
 * On click, opens TrailerPreviewActivity for the media, passed as the movie extra, unless the
 * wifi_check preference is on and NetworkUtils reports a mobile network. In that case a Wi-Fi
 * warning is shown instead.
 */
package app.details.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.trailer.TrailerPreviewActivity;

import app.transitions.ActivityTransitions;
import app.util.DialogUtils;
import app.util.NetworkUtils;

/**
 * Movie adapter: open the trailer preview activity (also gated on the
 * Wi-Fi check setting).
 */
public final class TrailerPreviewOpenListener implements View.OnClickListener {

    private final MovieListAdapter.MovieViewHolder holder;
    private final Media media;

    public TrailerPreviewOpenListener(
        MovieListAdapter.MovieViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieListAdapter.MovieViewHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.owner.context;
        // The preference defaults to false, so with nothing stored the network is never checked
        // and the preview opens.
        if (holder.owner.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(context)) {
            DialogUtils.showWifiWarning(context);
        } else {
            Intent intent = new Intent(context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
            // The transition runs after startActivity, on the same adapter context.
            ActivityTransitions.applyTransition(context);
        }
    }
}
