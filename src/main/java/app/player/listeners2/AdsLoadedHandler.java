/*
 * Once the ads loader has produced an ads manager, attaches a new AdEventHandler bound to the same
 * activity, so that manager's events update the player controller.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexPlayerActivity;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import java.util.Objects;

public final class AdsLoadedHandler implements AdsLoader.AdsLoadedListener {
    public final EasyPlexPlayerActivity activity;

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        EasyPlexPlayerActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Each loaded event gets its own handler instance, and each one points at this listener's
        // activity.
        event.getAdsManager().addAdEventListener(new AdEventHandler(activity));
    }

    public AdsLoadedHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }
}
