/*
 * Handles a tap on a Media card and decides whether it plays, offers a subscribe dialog or shows a
 * blocking dialog. Checks run in a fixed order: the Wi-Fi preference, then the link, then rules
 * combining the item's vip flag, the user's premium status and the go-pro mode. Every play path
 * goes through the holder's startPlayback. The subscribe dialog hands the ad route to
 * WatchAdsClickListener.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import app.ads.reward.EpisodeAdapter.EpisodeViewHolder;
import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

public final class PlayClickListener implements View.OnClickListener { public final EpisodeViewHolder owner;

    public final Media media;

    public final void onClick(View view) {
        EpisodeViewHolder host = this.owner;
        Media media = this.media;
        // When wifi_check is on and the device is on mobile data, only the Wi-Fi alert is
        // shown and nothing plays.
        if (host.adapter.preferences.getBoolean("wifi_check",false) && NetworkUtils.isMobileNetwork(host.adapter.context)){
            DialogUtils.showWifiAlert(host.adapter.context);
        }else if (media.getLink() != null && !media.getLink().isEmpty()) {
            // VIP items play at once for premium users, and only this path counts the watch.
            if (media.vip == 1 && CommonHelpers.premiumStatus(host.adapter.activity) == 1) {
                host.adapter.watchCounter.countWatch();
                host.startPlayback(media);
            } else if (host.adapter.settings.getSettings().getGoProMode() == 1 && media.vip != 1 && CommonHelpers.premiumStatus(host.adapter.activity) == 0) {

                Dialog dialog = new Dialog(host.adapter.context);
                int resource = R.layout.dialog_subscribe;
                WindowManager.LayoutParams params = CommonHelpers.createLayoutParams(0,
                        CommonHelpers.prepareDialog(dialog, 1, resource, false));
                CommonHelpers.copyWindowAttributes(dialog,params);

                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(host,media,dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(host,dialog));

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));
                dialog
                        .show();
                // The bottom, full-size layout is applied to the window after show.
                dialog
                        .getWindow()
                        .setAttributes(params);
            }  else if (host.adapter.settings.getSettings().getGoProMode() == 0 && media.vip == 0) {
                // With go-pro mode off, a free item (vip 0) plays whatever the premium status.
                host.startPlayback(media);
            }
            else if (CommonHelpers.premiumStatus(host.adapter.activity) == 1 && media.vip == 0) {
                host.startPlayback(media);
            }
            else {
                // Example: a VIP item with premium status 0 fails every rule above and lands here.
                DialogUtils.showPremiumOnly(host.adapter.context);
            }
        } else {
            // Reached when the link is null or empty.
            DialogUtils.showStreamUnavailable(host.adapter.context);
        }


    }
    public PlayClickListener(EpisodeViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}
