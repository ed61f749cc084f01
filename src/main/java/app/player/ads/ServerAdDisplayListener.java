/*
 * StartApp display listener for the episode adapter. When the ad appears, it calls back into the
 * server ad callback with the episode and its list position. The hidden, clicked and not-displayed
 * events are ignored.
 */
package app.player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.data.model.episode.EpisodeItem;

public class ServerAdDisplayListener implements AdDisplayListener {
    public final EpisodeItem entry;
    public final int position;
    public final PlayerEpisodeAdapter.ServerAdCallback owner;

    public ServerAdDisplayListener(PlayerEpisodeAdapter.ServerAdCallback owner, EpisodeItem entry, int position) {
        this.owner = owner;
        this.entry = entry;
        this.position = position;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback starts when the ad is displayed, not when it is hidden.
        owner.playEpisode(entry,position);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
