/*
 * Decides what a play click does from the episode's sources, the user type, the premium flag and
 * the ads mode. The outcome is to play directly, offer an ad choice, or ask the user to log in.
 */
package app.vallevo.listeners;

import android.view.View;

import app.data.model.episode.EpisodeItem;
import app.util.DialogUtils;

public final class PlaySourceClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder outer;
    public final EpisodeItem source;
    public final int index;

    public PlaySourceClickListener(EpisodeAdapter.EpisodeHolder outer, EpisodeItem source, int index) {
        this.outer = outer;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeHolder holder = this.outer;
        EpisodeItem source = this.source;
        int index = this.index;


        // A null or empty sources list goes straight to a toast, and none of the user checks run.
        if (source.getSources() != null && !source.getSources().isEmpty()) {
            // The first matching branch wins. For example, userType 0 with premium 0 and ads mode
            // 1 reaches the ad choice, while userType 0 with ads mode 0 plays directly.
            if (holder.adapter.userType == 1 && holder.adapter.serieDetailViewModel.getUserInfo().getPremium().intValue() == 1) {
                // Only this branch resets the player helper before playing.
                holder.adapter.playerHelper.reset();
                holder.playEpisode(source, index);
            } else if (holder.adapter.appConfig.getSettings().getAdsMode() == 1 && holder.adapter.userType != 1 && holder.adapter.serieDetailViewModel.getUserInfo().getPremium().intValue() == 0) {


                holder.showAdChoice(source, index);
            } else if (holder.adapter.appConfig.getSettings().getAdsMode() == 0 && holder.adapter.userType == 0) {


                holder.playEpisode(source, index);
            } else if (holder.adapter.serieDetailViewModel.getUserInfo().getPremium().intValue() == 1 && holder.adapter.userType == 0) {


                holder.playEpisode(source, index);
            } else {


                DialogUtils.showLoginAlert(holder.adapter.context);
            }
        } else {


            DialogUtils.showShortToast(holder.adapter.context);
        }
    }
}
