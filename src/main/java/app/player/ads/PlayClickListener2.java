/*
 * Episode counterpart of the movie tap logic: it decides whether the episode at position plays,
 * opens an unlock dialog or is reported unavailable. The premium flag comes from the player's
 * PlayerController, meaning the current media, not the episode itself. The user's flag comes from
 * preferences and the ad rule from settings. Playback goes through ServerAdCallback.playEpisode,
 * and the unlock dialog wires AdChoiceClickListener, UpgradeClickListener and DismissClickListener
 * to its three buttons.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.data.model.episode.EpisodeItem;
import app.ui.player.controller.PlayerController;
import app.util.DialogUtils;

public final class PlayClickListener2 implements View.OnClickListener {
    public final EpisodeServerAdapter.ServerAdCallback owner;
    public final EpisodeItem item;
    public final int position;

    public PlayClickListener2(EpisodeServerAdapter.ServerAdCallback owner, EpisodeItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        EpisodeServerAdapter.ServerAdCallback owner = this.owner;
        EpisodeItem item = this.item;
        int position = this.position;

            // An episode with no videos stops here, whatever its premium state.
            if (item.getVideos().isEmpty()) {
                DialogUtils.showStreamingUnavailable(owner.outer.context);
            } else if (((PlayerController) owner.outer.player.getPlayerController()).getMediaPremium() == 1 && CommonHelpers.getPremiumFlag(owner.outer.preferences) == 1) {
                owner.outer.playbackHelper.prepare();
                owner.playEpisode(item, position);
            } else if (owner.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) owner.outer.player.getPlayerController()).getMediaPremium() != 1 && CommonHelpers.getPremiumFlag(owner.outer.preferences) == 0) {

                final Dialog dialog = new Dialog(owner.outer.context);
                final WindowManager.LayoutParams layoutParams = CommonHelpers.createLayoutParams(0,
                        CommonHelpers.prepareDialog(dialog, 1, R.layout.watch_to_unlock, false));
                CommonHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // AdChoiceClickListener keeps the item and position so the chosen ad can play this
                // episode, and it closes the dialog itself.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(owner, item, position, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new UpgradeClickListener(owner, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (owner.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerController) owner.outer.player.getPlayerController()).getMediaPremium() == 0) {
                owner.playEpisode(item, position);
            } else if (CommonHelpers.getPremiumFlag(owner.outer.preferences) == 1 && ((PlayerController) owner.outer.player.getPlayerController()).getMediaPremium() == 0) {
                owner.playEpisode(item, position);
            } else {
                DialogUtils.showPremiumRequired(owner.outer.context);
            }
    }
}
