/*
 * Decides what a tap on an episode's play control does: warn about mobile data, report that no
 * stream exists, play directly, play after an ad, or ask for premium. Playback goes through the
 * presenter handler's playEpisode or playEpisodeWithAd, and every other outcome shows a
 * DialogUtils dialog.
 */
package anime.details.listeners;

import android.view.View;

import app.data.model.episode.EpisodeItem;
import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final AnimeDetailsPresenter.DetailsPresenterHandler parent;
    public final EpisodeItem episode;
    public final int position;

    public EpisodePlayClickListener(AnimeDetailsPresenter.DetailsPresenterHandler parent,
                                    EpisodeItem episode,
                                    int position) {
        this.parent = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The Wi-Fi warning overrides every later check. When the preference is unset it defaults
        // to false, and the check is skipped.
        if (parent.presenter.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(parent.presenter.activity)) {
            DialogUtils.showWifiWarning(parent.presenter.activity);
        } else if (episode.getSources() != null && !episode.getSources().isEmpty()) {
            AnimeDetailsPresenter presenter = parent.presenter;
            // Premium content with a subscribed user plays at once, after the presenter's ad
            // controller is cancelled.
            if (presenter.premium == 1 && presenter.authManager.getUserInfo().getSubscribed() == 1) {
                parent.presenter.adController.cancel();
                parent.playEpisode(episode, position);
            } else {
                // free users on premium-free content watch an ad first when ads are enabled
                if (parent.presenter.settingsManager.getSettings().getAdsEnabled() == 1) {
                    AnimeDetailsPresenter current = parent.presenter;
                    if (current.premium != 1 && current.authManager.getUserInfo().getSubscribed() == 0) {
                        parent.playEpisodeWithAd(episode, position);
                        return;
                    }
                }
                // Some worked cases: premium 0, unsubscribed and ads off plays directly. Premium
                // 0, subscribed and ads on fails both the ad check and this one, then plays
                // through the next branch. Premium 1 and unsubscribed reaches the premium-required
                // dialog.
                if (parent.presenter.settingsManager.getSettings().getAdsEnabled() == 0 && parent.presenter.premium == 0) {
                    parent.playEpisode(episode, position);
                } else if (parent.presenter.authManager.getUserInfo().getSubscribed() == 1 && parent.presenter.premium == 0) {
                    parent.playEpisode(episode, position);
                } else {
                    DialogUtils.showPremiumRequired(parent.presenter.activity);
                }
            }
        } else {
            // A null or empty source list ends here.
            DialogUtils.showNoStreamAvailable(parent.presenter.activity);
        }
    }
}
