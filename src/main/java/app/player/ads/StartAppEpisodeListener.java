package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * StartApp listener of the player's media list: the media loads and plays once the ad is shown.
 */
public class StartAppEpisodeListener implements AdDisplayListener {
    public final MediaAdapter adapter;
    public final Media media;

    public StartAppEpisodeListener(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        MediaAdapter.loadMediaAndPlay(adapter, media);
        ((EasyPlexMainPlayer) adapter.activity).adWatched = true;
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }
}
