/*
 * Live TV version of the StartApp display listener. When the ad is displayed, it starts the
 * channel through LiveTvAdapter.playStream and sets the player's adShown flag; the other events
 * are ignored.
 */
package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppDisplayListener2 implements AdDisplayListener {
    public final Media media;
    public final LiveTvAdapter owner;

    public StartAppDisplayListener2(LiveTvAdapter liveTvAdapter, Media media) {
        this.owner = liveTvAdapter;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // playStream sets the ad-loading flag, hides the loader and hands the built stream to the
        // player.
        LiveTvAdapter.playStream(this.owner, this.media);
        ((EasyPlexMainPlayer)this.owner.player).adShown = true;
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
