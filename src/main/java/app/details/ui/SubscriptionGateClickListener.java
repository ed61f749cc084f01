/*
 * Gates playback behind checks run in a fixed order: the Wi-Fi preference, the stream list, then
 * the premium flag combined with the ad-settings flag from CommonHelpers.getConfigFlag and the app
 * config's paywall mode. Each early branch returns, so the first match decides the outcome. The
 * result is playback, a reward ad followed by playback, a subscribe dialog, or one of the
 * DialogUtils notices.
 */
package app.details.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import app.helpers.CommonHelpers;

import com.galribex.data.local.entity.Media;

import media.stream.StreamSource;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import java.util.List;

/**
 * Play button on the details screen. Checks the Wi-Fi setting, the
 * available streams, the premium flag and the subscription: plays the
 * media, offers a subscribe dialog (watch an ad or go pro), or shows a
 * "no stream" / "premium required" dialog.
 */
public final class SubscriptionGateClickListener implements View.OnClickListener {

    private final DetailsScreen.DetailsScreenHolder holder;
    private final Media media;

    public SubscriptionGateClickListener(
        DetailsScreen.DetailsScreenHolder holder,
        Media media
    ) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        DetailsScreen.DetailsScreenHolder holder = this.holder;
        Media media = this.media;
        Context context = holder.owner.context;
        // The Wi-Fi check comes first, so on mobile data with the setting on, nothing else is
        // examined.
        if (holder.owner.preferences.getBoolean("wifi_check", false)
            && NetworkUtils.isMobileNetwork(context)) {
            DialogUtils.showWifiWarning(context);
            return;
        }
        List<StreamSource> videos = media.videos;
        // Null and empty stream lists are treated alike, and this runs before the premium checks,
        // so media without streams never reaches the subscribe dialog.
        if (videos == null || videos.isEmpty()) {
            DialogUtils.showNoStreamsDialog(context);
            return;
        }
        // For premium media with flag 1, playMedia is called right after showRewardAd in this
        // handler, not from an ad callback.
        if (media.premium == 1
            && CommonHelpers.getConfigFlag(holder.owner.adSettings) == 1) {
            holder.owner.rewardAdManager.showRewardAd();
            holder.playMedia(media);
            return;
        }
        DetailsScreen owner = holder.owner;
        // The subscribe dialog appears only for paywall mode 1, media whose premium is not 1, and
        // flag 0.
        if (owner.appConfig.getSettings().getPaywallMode() == 1
            && media.premium != 1
            && CommonHelpers.getConfigFlag(holder.owner.adSettings) == 0) {
            Dialog dialog = new Dialog(holder.owner.context);
            WindowManager.LayoutParams params = CommonHelpers.createLayoutParams(0,
                CommonHelpers.setUpDialog(dialog, 1, R.layout.dialog_subscribe, false));
            CommonHelpers.applyDialogWindow(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // Watching an ad goes to PlayRewardClick, which gets the dialog too, while the go-pro
            // and close buttons get their own listeners bound to the same dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play)
                .setOnClickListener(new PlayRewardClick(holder, media, dialog));
            dialog.findViewById(R.id.text_view_go_pro)
                .setOnClickListener(new OpenSettingsDismissListener(holder, dialog));
            dialog.findViewById(R.id.bt_close)
                .setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            // The edited params are set on the window after show.
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Example: subscription 1, premium 1, flag 0 matches no branch and ends at the premium
        // required dialog.
        if (owner.appConfig.getSettings().getPaywallMode() == 0 && media.premium == 0) {
            // Example: paywall mode 1, premium 0 and flag 1 skips the dialog above and plays
            // through the next test.
            holder.playMedia(media);
        } else if (CommonHelpers.getConfigFlag(holder.owner.adSettings) == 1
            && media.premium == 0) {
            holder.playMedia(media);
        } else {
            // Every other case ends here, for example premium 0 with paywall mode 2 and flag 0.
            DialogUtils.showPremiumRequired(context);
        }
    }
}
