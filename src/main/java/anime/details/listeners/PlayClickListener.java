/*
 * Decides what happens when an episode's play control is tapped: a Wi-Fi warning, an ad-unlock
 * dialog, direct playback, a premium-only notice or a no-stream notice. The checks run in a fixed
 * order, so the network check comes before everything else and stream availability is tested
 * before any account rule.
 */
package anime.details.listeners;

import android.view.View;

import app.data.model.episode.EpisodeItem;
import app.util.DialogUtils;
import app.util.NetworkUtils;

/**
 * Listener class for playing videos.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final AnimeDetailsPresenter.DetailsPresenterHandler outer;
    public final EpisodeItem episode;
    public final int index;

    /**
     * Constructs a new PlayClickListener.
     *
     * @param outer The presenter handler instance.
     * @param episode The episode item being played.
     * @param index The episode index.
     */
    public PlayClickListener(AnimeDetailsPresenter.DetailsPresenterHandler outer, EpisodeItem episode, int index) {

        this.outer = outer;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsPresenter.DetailsPresenterHandler handler = outer;
        EpisodeItem episode = this.episode;
        int index = this.index;

        // Blocks playback only when the user has enabled "wifi_check" and the device is on mobile
        // data.
        if (handler.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(handler.outer.activity)) {
            DialogUtils.showWifiWarning(handler.outer.activity);
        } else if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
            // The first matching rule wins. Example: accountType 0 and user premium 0 with
            // watch-ads-to-unlock 1 shows the ad dialog, while the same user with unlock 0 plays
            // directly. A premium account also clears adsHelper before playing.
            if (handler.outer.accountType == 1 && handler.outer.subscription.getUser().getPremium() == 1) {
                handler.outer.adsHelper.clear();
                handler.playEpisode(episode, index);
            } else if (handler.outer.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && handler.outer.accountType != 1 && handler.outer
                    .subscription.getUser().getPremium() == 0) {
                handler.showWatchAdDialog(episode, index);
            } else if (handler.outer.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && handler.outer.accountType == 0) {
                handler.playEpisode(episode, index);
            } else if (handler.outer.subscription.getUser().getPremium() == 1 && handler.outer.accountType == 0) {
                handler.playEpisode(episode, index);
            } else {
                // Reached, for example, when accountType is 1, the user's premium flag is 0 and
                // ads-to-unlock is 0.
                DialogUtils.showPremiumOnly(handler.outer.activity);
            }
        } else {
            DialogUtils.showNoStreamAvailable(handler.outer.activity);
        }
    }

}
