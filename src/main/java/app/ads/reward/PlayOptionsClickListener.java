/*
 * Play-button logic for the grid adapter's dialog host, checked from top to bottom with the first
 * match winning. It refuses on a mobile network when the wifi_check preference is on, and refuses
 * when the link is null or empty. Otherwise it weighs the item's vip value against the config
 * access mode and the flag read from the preferences repository. VIP items with flag 1 stop the
 * stream repository before the player opens. The ad-or-subscribe dialog appears only in access
 * mode 1, for non-VIP items with flag 0.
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

public final class PlayOptionsClickListener implements View.OnClickListener {
    public final Media media;
    public final MediaGridAdapter.AdsDialogHost host;

    public PlayOptionsClickListener(MediaGridAdapter.AdsDialogHost adsDialogHost, Media media) {
        this.host = adsDialogHost;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaGridAdapter.AdsDialogHost adsDialogHost = this.host;
        Media media = this.media;
        if (adsDialogHost.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(adsDialogHost.adapter.context)) {
            DialogUtils.showWifiRequired(adsDialogHost.adapter.context);
        } else if (media.getLink() == null || media.getLink().isEmpty()) {
            DialogUtils.showLinkUnavailable(adsDialogHost.adapter.context);
        } else if (media.vip == 1 && CommonHelpers.getConfigFlag(adsDialogHost.adapter.prefsRepo) == 1) {
            adsDialogHost.adapter.streamRepo.stop();
            adsDialogHost.openPlayer(media);
        } else if (adsDialogHost.adapter.configRepo.getConfig().getAccessMode() == 1 && media.vip != 1 && CommonHelpers.getConfigFlag(adsDialogHost.adapter.prefsRepo) == 0) {
            Dialog dialog = new Dialog(adsDialogHost.adapter.context);
            android.view.Window configureDialogWindow = CommonHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_subscribe, false);
            WindowManager.LayoutParams createBackgroundParams = CommonHelpers.createBackgroundParams(0, configureDialogWindow);
            CommonHelpers.copyWindowAttributes(dialog, createBackgroundParams);
            createBackgroundParams.gravity = 80;
            createBackgroundParams.width = -1;
            createBackgroundParams.height = -1;
            // The ad-choice listener shows the rewarded ad for this media and then dismisses the
            // dialog itself. The go-pro and close buttons receive the same dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceFragmentClickListener(adsDialogHost, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(adsDialogHost, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(createBackgroundParams);
        } else if (adsDialogHost.adapter.configRepo.getConfig().getAccessMode() == 0 && media.vip == 0) {
            adsDialogHost.openPlayer(media);
        } else if (CommonHelpers.getConfigFlag(adsDialogHost.adapter.prefsRepo) == 1 && media.vip == 0) {
            adsDialogHost.openPlayer(media);
        } else {
            DialogUtils.showPlaybackRestricted(adsDialogHost.adapter.context);
        }
    }
}
