/*
 * Appodeal interstitial callbacks for an episode. When an interstitial reports loaded it is shown
 * on the player activity, and closing it plays the stored episode at its position through
 * ServerAdCallback. Every other event is ignored, so a failed load or show leaves the episode
 * unplayed.
 */
package app.player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.episode.EpisodeItem;

public class AppodealEpisodeCallbacks implements InterstitialCallbacks {
    public final EpisodeServerAdapter.ServerAdCallback owner;
    public final EpisodeItem item;
    public final int position;

    public AppodealEpisodeCallbacks(EpisodeServerAdapter.ServerAdCallback owner, EpisodeItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onInterstitialClosed() {
        owner.playEpisode(item, position);
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // The outer context must be an EasyPlexMainPlayer, or this cast throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) owner.outer.context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialExpired() {
    }

}
