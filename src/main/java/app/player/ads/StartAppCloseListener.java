/*
 * StartApp display listener for the media adapter's ad flow. When the ad is displayed, it plays
 * the stored media through the ad context and marks the player as having shown an ad. The hidden,
 * clicked and not-displayed callbacks do nothing.
 */
package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppCloseListener implements AdDisplayListener {
    public final Media media;
    public final PlayerMediaAdapter.PlayerAdContext owner;

    public StartAppCloseListener(PlayerMediaAdapter.PlayerAdContext playerAdContext, Media media) {
        this.owner = playerAdContext;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // The media is played first, then adShown is set. owner.outer.player must be the main
        // player activity for the cast to succeed.
        this.owner.playMedia(this.media);
        ((EasyPlexMainPlayer)this.owner.outer.player).adShown = true;
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
