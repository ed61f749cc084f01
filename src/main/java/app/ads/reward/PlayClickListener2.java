/*
 * Click handler for a row that decides whether to play at once, open a watch-an-ad dialog, or show
 * a blocking dialog. The decision uses a wifi preference, the item's link, its vip value, the
 * reward mode and a config flag read from the settings. Playback goes through the holder's
 * startPlayback, and the dialog's buttons pass the holder, item and dialog on to their own
 * listeners.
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

public final class PlayClickListener2 implements View.OnClickListener {
    public final MovieAdapter.MovieViewHolder holder;
    public final Media media;

    public PlayClickListener2(MovieAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View it) {
        // The wifi preference defaults to false, so this applies only when it is turned on and
        // mobile data is active; the link is not checked in that case.
        if (this.holder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileDataActive(this.holder.adapter.activity)) {
            DialogUtils.showWifiDialog(this.holder.adapter.activity);

        } else if (media.getLink() != null && !media.getLink().isEmpty()) {
            // Conditions are tested in order and the first match wins: vip 1 with flag 1 plays,
            // and reward mode 1 with a non-vip item and flag 0 opens the dialog.
            if (media.vip == 1 && CommonHelpers.getConfigFlag(this.holder.adapter.settings) == 1) {
                holder.adapter.playbackController.getSettings();

                holder.startPlayback(media);
            } else if (this.holder.adapter.settingsHolder.getAdSettings().getRewardMode() == 1 && media.vip != 1 && CommonHelpers.getConfigFlag(this.holder.adapter.settings) == 0) {
                // The dialog is anchored to the bottom (gravity 80 is Gravity.BOTTOM) and sized to
                // match its parent (-1), and these attributes are applied again after show().
                Dialog dialog = new Dialog(this.holder.adapter.activity);
                final WindowManager.LayoutParams attributes = CommonHelpers.createBackgroundParams(0,
                        CommonHelpers.configureDialogWindow(dialog, 1, R.layout.dialog_subscribe, false));
                CommonHelpers.copyWindowAttributes(dialog, attributes);
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new SubscribeAdClickListener(holder, media, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProFragmentClickListener(holder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
            } else {
                // Example: vip 0, reward mode 0, flag 1 plays here, while vip 1 with flag 0
                // matches no play branch and gets the not-available dialog.
                if (this.holder.adapter.settingsHolder.getAdSettings().getRewardMode() == 0 && media.vip == 0) {
                    this.holder.startPlayback(media);

                } else if (CommonHelpers.getConfigFlag(this.holder.adapter.settings) == 1 && media.vip == 0) {
                    this.holder.startPlayback(media);

                } else {
                    DialogUtils.showNotAvailableDialog(this.holder.adapter.activity);
                }
            }
        } else {
            DialogUtils.showNoLinkDialog(holder.adapter.activity);
        }
    }
}
