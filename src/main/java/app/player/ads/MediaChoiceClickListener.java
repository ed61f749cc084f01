/*
 * Decides what a tap on a movie item does. It weighs whether the item has videos, its premium
 * flag, the user's premium flag in preferences and the watch-ads-to-unlock setting. The result is
 * a streaming-unavailable message, direct playback, a watch-to-unlock dialog, or a
 * premium-required message. The branches are checked in order and the first match wins.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import anime9.com.R;

import com.galribex.data.local.entity.Media;

import app.helpers.CommonHelpers;
import app.util.DialogUtils;

public final class MediaChoiceClickListener implements View.OnClickListener {
    public final PlayerMediaAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaChoiceClickListener(PlayerMediaAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        PlayerMediaAdapter.MediaViewHolder holder = this.holder;
        Media media = this.media;

            // Checked first, so an item without videos never reaches playback, whatever the
            // premium flags are.
            if (media.videos.isEmpty()) {
                DialogUtils.showStreamingUnavailable(holder.adapter.context);
            } else if (media.premium == 1 && CommonHelpers.getPremiumFlag(holder.adapter.preferences) == 1) {
                holder.adapter.playbackHelper.prepare();
                PlayerMediaAdapter.playMedia(holder.adapter, media);
            } else if (holder.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.premium != 1 && CommonHelpers.getPremiumFlag(holder.adapter.preferences) == 0) {
                final Dialog dialog = new Dialog(holder.adapter.context);
                // The watch_to_unlock layout must contain the three ids looked up below, or
                // findViewById returns null and setOnClickListener throws.
                final WindowManager.LayoutParams layoutParams = CommonHelpers.createLayoutParams(0,
                        CommonHelpers.prepareDialog(dialog, 1, R.layout.watch_to_unlock, false));
                CommonHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener2(holder, media, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (holder.adapter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.premium == 0) {
                PlayerMediaAdapter.playMedia(holder.adapter, media);
            } else if (CommonHelpers.getPremiumFlag(holder.adapter.preferences) == 1 && media.premium == 0) {
                PlayerMediaAdapter.playMedia(holder.adapter, media);
            } else {
                // Covers a premium item for a non-premium user, for example media premium 1 with
                // user flag 0.
                DialogUtils.showPremiumRequired(holder.adapter.context);
            }
    }
}
