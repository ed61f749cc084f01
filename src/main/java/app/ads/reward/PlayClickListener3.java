/*
 * Decides what tapping play does for a media item in the playback host, testing conditions in
 * order and acting on the first that holds. A wifi-only preference on a mobile network, or an
 * empty link, stops with a message. VIP media with the config flag at 1 stops the current playback
 * and plays. In access mode 1, a non-VIP item with the flag at 0 opens a subscribe dialog offering
 * a rewarded ad, settings or close. Other non-VIP cases either play or show a restricted message.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import com.galribex.data.local.entity.Media;

import app.helpers.CommonHelpers;
import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class PlayClickListener3 implements View.OnClickListener {
    public final Media media;
    public final MediaAdapter.PlaybackAdsHost host;

    public PlayClickListener3(MediaAdapter.PlaybackAdsHost playbackAdsHost, Media media) {
        this.host = playbackAdsHost;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaAdapter.PlaybackAdsHost host = this.host;
        Media media = this.media;
        if (host.adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(host.adapter.context)) {
            DialogUtils.showWifiRequired(host.adapter.context);
        } else if (media.getLink() == null || media.getLink().isEmpty()) {
            DialogUtils.showLinkUnavailable(host.adapter.context);
        } else if (media.vip == 1 && CommonHelpers.getConfigFlag(host.adapter.settings) == 1) {
            host.adapter.playbackController.stop();
            host.playMedia(media);
        } else if (host.adapter.settingsHolder.getConfig().getAccessMode() == 1 && media.vip != 1 && CommonHelpers.getConfigFlag(host.adapter.settings) == 0) {
            Dialog dialog = new Dialog(host.adapter.context);
            android.view.Window configureDialogWindow = CommonHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_subscribe, false);
            WindowManager.LayoutParams createBackgroundParams = CommonHelpers.createBackgroundParams(0, configureDialogWindow);
            CommonHelpers.copyWindowAttributes(dialog, createBackgroundParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window. These
            // fields take effect only when they are set on the window after show().
            createBackgroundParams.gravity = 80;
            createBackgroundParams.width = -1;
            createBackgroundParams.height = -1;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(host, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener2(host, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(createBackgroundParams);
        } else if (host.adapter.settingsHolder.getConfig().getAccessMode() == 0 && media.vip == 0) {
            host.playMedia(media);
        } else if (CommonHelpers.getConfigFlag(host.adapter.settings) == 1 && media.vip == 0) {
            host.playMedia(media);
        } else {
            DialogUtils.showPlaybackRestricted(host.adapter.context);
        }
    }
}
