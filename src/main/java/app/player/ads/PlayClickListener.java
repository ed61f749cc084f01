/*
 * Decides what a tap on a media item does in the player's ad context. If the first episode of the
 * first season has no videos, an info dialog is shown. Otherwise premium items play at once for
 * users whose config flag is 1. Other cases follow the ad mode: in mode 1, a non-premium item for
 * a flag-0 user opens the watch-to-unlock dialog. A free item plays directly in mode 0 or for a
 * flag-1 user. Anything else shows the premium-required dialog.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;
import app.util.DialogUtils;
import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

public final class PlayClickListener implements View.OnClickListener {
    public final Media media;
    public final PlayerMediaAdapter.PlayerAdContext owner;

    public PlayClickListener(PlayerMediaAdapter.PlayerAdContext playerAdContext, Media media) {
        this.owner = playerAdContext;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Requires at least one season with at least one episode, since get(0) throws on an empty
        // list.
        if (!((EpisodeItem)media.seasons.get(0).getEpisodes().get(0)).getVideos().isEmpty()) {
            if (media.premium == 1 && 1 == CommonHelpers.getConfigFlag(this.owner.outer.userConfig)) {
                // The view model is refreshed before premium playback starts.
                this.owner.outer.viewModel.refresh();
                this.owner.playMedia(this.media);
            } else {
                Dialog dialog;
                // Example: ads mode 1 with premium 1 and flag 0 fails this test, fails mode 0,
                // fails the flag-1 test and ends at premium-required.
                if (this.owner.outer.adConfig.getSettings().getAdsMode() == 1 && this.media.premium != 1 && 0 == CommonHelpers.getConfigFlag(owner.outer.userConfig)) {
                    dialog = new Dialog(this.owner.outer.activity);
                    // The dialog window uses the watch-to-unlock layout. Its size is then set to
                    // wrap content (-2) on both axes.
                    WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(dialog, 1, R.layout.watch_to_unlock, false));
                    CommonHelpers.copyWindowAttributes(dialog,params);
                    params.width = -2;
                    params.height = -2;
                    // this is the callback for click inside "watch ads to unlock" window
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(this.owner, this.media, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(this.owner, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog));
                    dialog.show();
                    // The attributes are applied after show, on the window the dialog is now
                    // displaying.
                    dialog.getWindow().setAttributes(params);
                } else if (this.owner.outer.adConfig.getSettings().getAdsMode() == 0 && this.media.premium == 0) {
                    this.owner.playMedia(this.media);
                } else if (1 == CommonHelpers.getConfigFlag(this.owner.outer.userConfig) && this.media.premium == 0) {
                    this.owner.playMedia(this.media);
                } else {
                    DialogUtils.showPremiumRequired(owner.outer.activity);
                }
            }
        } else {
            DialogUtils.showInfoDialog(this.owner.outer.activity);
        }

    }
}
