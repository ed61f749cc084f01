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
 * Series adapter: open trailer preview, unless the Wi-Fi check setting
 * blocks it.
 */
public class TrailerPreviewClickListener implements View.OnClickListener {

    private final SeriesListAdapter.SeriesViewHolder holder;
    private final Media media;

    public TrailerPreviewClickListener(
        SeriesListAdapter.SeriesViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    /**
     * Shows the Wi-Fi warning when the setting is on and NetworkUtils reports mobile data. Otherwise it
     * starts the trailer preview. The setting defaults to false, so with no stored value the
     * preview always opens.
     */
    @Override
    public void onClick(View view) {
        SeriesListAdapter.SeriesViewHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.owner.context;
        if (holder.owner.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(context)) {
            DialogUtils.showWifiWarning(context);
        } else {
            // The media is passed under the "movie" extra. Keep that key the same across every
            // listener that opens TrailerPreviewActivity.
            Intent intent = new Intent(context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
            ActivityTransitions.applyTransition(context);
        }
    }
}
