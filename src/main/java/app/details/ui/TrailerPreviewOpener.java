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
 * Details screen: open the trailer preview activity.
 */
public final class TrailerPreviewOpener implements View.OnClickListener {

    private final DetailsScreen.DetailsScreenHolder holder;
    private final Media media;

    public TrailerPreviewOpener(
        DetailsScreen.DetailsScreenHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    /**
     * Shows the Wi-Fi warning when the setting is on and NetworkUtils reports mobile data. Otherwise it
     * opens the preview. With the setting unset (default false), the preview always opens.
     */
    @Override
    public final void onClick(View view) {
        DetailsScreen.DetailsScreenHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.owner.context;
        if (holder.owner.preferences.getBoolean("wifi_check", false)
            && NetworkUtils.isMobileNetwork(context)) {
            DialogUtils.showWifiWarning(context);
        } else {
            // The media travels under the "movie" extra. Keep the key in step with the other
            // preview launchers.
            Intent intent = new Intent(context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            context.startActivity(intent);
            ActivityTransitions.applyTransition(context);
        }
    }
}
