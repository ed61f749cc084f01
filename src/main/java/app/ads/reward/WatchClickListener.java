/*
 * Click handler for a featured row that applies the same ordered checks as PlayClickListener2, but
 * through the featured adapter's repositories and config source. The wifi check comes first, then
 * link presence, then the vip value, reward mode and config flag. Together these decide between
 * playOrCastMedia, a subscribe dialog and a not-available dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import com.galribex.data.local.entity.Media;

public final class WatchClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder activityHolder;
    public final Media media;

    public WatchClickListener(FeaturedAdapter.FeaturedViewHolder holder, Media media) {
        this.activityHolder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        // With the wifi preference on and mobile data active, only the wifi dialog is shown and
        // the link is not checked.
        if (activityHolder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileDataActive(activityHolder.adapter.context)) {
            DialogUtils.showWifiDialog(activityHolder.adapter.context);
        } else if (media.getLink() != null && !media.getLink().isEmpty()) {
            // A vip item plays directly only when the config flag is 1; otherwise it can reach
            // only the not-available dialog.
            if (media.vip == 1 && CommonHelpers.getConfigFlag(activityHolder.adapter.configSource) == 1) {
                activityHolder.adapter.mediaRepository.getSettings();
                activityHolder.playOrCastMedia(media);
            } else if (activityHolder.adapter.adConfigRepository.getAdSettings().getRewardMode() == 1 && media.vip != 1 && CommonHelpers.getConfigFlag(activityHolder.adapter.configSource) == 0) {
                // The dialog is full size and bottom-anchored, and its attributes are set again
                // after show().
                Dialog dialog = new Dialog(activityHolder.adapter.context);
                final WindowManager.LayoutParams attributes = CommonHelpers.createBackgroundParams(0,
                        CommonHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_subscribe, false));
                CommonHelpers.copyWindowAttributes(dialog, attributes);
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                // The three buttons receive this holder, and the item or dialog as well, so their
                // listeners act on this row's item and this dialog.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlayOptionClickListener(activityHolder, media, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(activityHolder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);

            } else if (activityHolder.adapter.adConfigRepository.getAdSettings().getRewardMode() == 0 && media.vip == 0) {
                // Reward mode 0 plays a non-vip item whatever the flag, and flag 1 plays one in
                // any reward mode. Example: reward mode 2, flag 0, vip 0 falls through to the
                // not-available dialog.
                activityHolder.playOrCastMedia(media);
            } else if (CommonHelpers.getConfigFlag(activityHolder.adapter.configSource) == 1 && media.vip == 0) {

                activityHolder.playOrCastMedia(media);

            } else {
                DialogUtils.showNotAvailableDialog(activityHolder.adapter.context);
            }
        } else {
            DialogUtils.showNoLinkDialog(activityHolder.adapter.context);
        }
    }
}
