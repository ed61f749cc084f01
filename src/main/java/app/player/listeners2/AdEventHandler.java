/*
 * Reacts to ad events from the IMA SDK for the player activity, copying ad state into the player
 * controller's observable fields. Two event types are handled, chosen by enum ordinal. One marks
 * an ad as playing and records whether it can be skipped. The other clears both flags, tells the
 * ads loader the content is complete, then releases the loader. Both branches act only while the
 * activity's resumed flag is set.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexPlayerActivity;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.Objects;

import app.player.ads.bridge.PlayerEventListener;
import app.ui.player.controller.PlayerController;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final EasyPlexPlayerActivity activity;

    @Override
    public final void onAdEvent(AdEvent event) {
        EasyPlexPlayerActivity activity = this.activity;
        // Fails fast on a null activity for every event, including ordinals that no branch
        // handles.
        Objects.requireNonNull(activity);
        // dispatches on the ordinal of the ad event type
        switch (event.getType().ordinal()) {
            case 19:
                // Events that arrive while the activity is not resumed are dropped, so the
                // controller flags keep their previous values.
                if (activity.resumed) {
                    PlayerEventListener eventListener = activity.binding.playerView.getPlayerController();
                    boolean isSkip = event.getAd().isSkippable();
                    PlayerController controller = (PlayerController) eventListener;
                    controller.adPlaying.set(Boolean.TRUE);
                    controller.adSkippable.set(isSkip);
                    break;

                }
                break;
            case 0:
                // The adsLoader null check guards the contentComplete and release calls; the flags
                // are reset only when both conditions hold.
                if (activity.resumed && activity.adsLoader != null) {
                    PlayerController controller = (PlayerController) activity.binding.playerView.getPlayerController();
                    controller.adPlaying.set(Boolean.FALSE);
                    controller.adSkippable.set(Boolean.FALSE);
                    activity.adsLoader.contentComplete();
                    activity.adsLoader.release();
                    break;
                }
                break;
        }
    }

    public AdEventHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }
}
