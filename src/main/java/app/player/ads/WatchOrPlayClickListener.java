/*
 * Decides what a tap on a MediaAdapter row does for a series. The conditions are tried in order on
 * the media's premium value, the config flag read from appConfig and the watch-ads-to-unlock
 * setting. The tap either reports no stream, plays through MediaAdapter.loadMediaAndPlay, opens
 * the watch-to-unlock dialog or reports that premium is required. The dialog wires its three views
 * to WatchAdClickListener, OpenSettingsClickListener2 and DismissDialogClickListener.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import com.galribex.data.local.entity.Media;

import app.helpers.CommonHelpers;
import app.util.DialogUtils;
import app.data.model.episode.EpisodeItem;

public final class WatchOrPlayClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;

    public WatchOrPlayClickListener(MediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // Checks only the first episode of the first season. Empty seasons or episodes throw
        // IndexOutOfBoundsException before any other check.
        if (((EpisodeItem) media.seasons.get(0).getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogUtils.showNoStreamAvailable(holder.adapter.context);
        } else if (media.premium == 1 && CommonHelpers.getConfigFlag(holder.adapter.appConfig) == 1) {
            holder.adapter.userConfig.getUserInfo();
            MediaAdapter.loadMediaAndPlay(holder.adapter, media);
        } else if (holder.adapter.adConfig.getSettings().getWatchAdsToUnlock() == 1 && media.premium != 1 && CommonHelpers.getConfigFlag(holder.adapter.appConfig) == 0) {
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams lp = CommonHelpers.createBackgroundParams(0, CommonHelpers.configureDialogWindow(dialog, 1, R.layout.watch_to_unlock, false));
            CommonHelpers.copyWindowAttributes(dialog, lp);
            // The window is sized to its content. These values take effect through setAttributes
            // after show.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            View goProtv = dialog.findViewById(R.id.view_watch_ads_to_play);
            goProtv.setOnClickListener(new WatchAdClickListener(holder, media, dialog));
            View goPro = dialog.findViewById(R.id.text_view_go_pro);
            goPro.setOnClickListener(new OpenSettingsClickListener2(holder, dialog));
            View close = dialog.findViewById(R.id.bt_close);
            close.setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else if (holder.adapter.adConfig.getSettings().getWatchAdsToUnlock() == 0 && media.premium == 0) {
            MediaAdapter.loadMediaAndPlay(holder.adapter, media);
        } else if (CommonHelpers.getConfigFlag(holder.adapter.appConfig) == 1 && media.premium == 0) {
            MediaAdapter.loadMediaAndPlay(holder.adapter, media);
        } else DialogUtils.showPremiumRequired(holder.adapter.context);

    }

}
