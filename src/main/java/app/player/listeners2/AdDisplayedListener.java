/*
 * Advances playback to the next episode as soon as an ad is shown, using the season and episode
 * index captured when the listener was built. The hidden, clicked and not-displayed callbacks do
 * nothing, so if the ad never appears, nothing here moves playback on.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.data.model.EpisodeListResponse;
import app.ui.player.controller.PlayerController;

public
class AdDisplayedListener implements AdDisplayListener {

    public final EasyPlexMainPlayer player;
    public final int episodeIndex;
    public final EpisodeListResponse season;

    public AdDisplayedListener(EasyPlexMainPlayer player, EpisodeListResponse season, int episodeIndex) {
        this.player = player;
        this.season = season;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Media type "1" plays the next episode directly and marks the callback as having started
        // it; any other type goes through stream selection for that episode instead.
        if (((PlayerController)player.getController()).getMediaType ().equals("1")) {
            player.playNextEpisode(season, episodeIndex);
            ((EasyPlexMainPlayer)player.playerCallback).nextEpisodeStarted = true;
        } else {
            player.selectNextEpisodeStream(season, episodeIndex);
        }
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
