/*
 * Ad display listener that loads the given media into the player as soon as the ad is reported as
 * displayed, not when it is hidden. If the ad is not displayed, nothing here loads the media.
 */
package app.player.listeners2;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public StartAppDisplayListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        player = easyPlexMainPlayer;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

        EasyPlexMainPlayer.loadMediaAfterAd(player, media);

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

}
