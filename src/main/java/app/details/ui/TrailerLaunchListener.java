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
 * Open trailer from the info dialog.
 */
public final class TrailerLaunchListener implements View.OnClickListener {

    private final MediaAdapter.MediaViewHolder holder;
    private final Media media;

    public TrailerLaunchListener(
        MediaAdapter.MediaViewHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    /**
     * Shows the Wi-Fi warning when the setting is on and NetworkUtils reports mobile data. Otherwise it
     * opens the preview. The setting defaults to false, so unset means the preview opens.
     */
    @Override
    public final void onClick(View view) {
        MediaAdapter.MediaViewHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.owner.context;
        if (holder.owner.preferences.getBoolean("wifi_check", false)
            && NetworkUtils.isMobileNetwork(context)) {
            DialogUtils.showWifiWarning(context);
        } else {
            // The media goes under the "movie" extra, the same key every preview launcher uses.
            Intent intent = new Intent(context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
            ActivityTransitions.applyTransition(context);
        }
    }
}
