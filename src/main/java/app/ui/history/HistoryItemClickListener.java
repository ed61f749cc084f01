/*
 * Decides what a tap on a watching-history row does, using the wifi preference, the item's premium
 * value, the user's premium flag and the watch-ads-to-unlock setting. The branches are tried in
 * order, and the first match either opens the player, shows a subscribe dialog whose buttons lead
 * to a reward ad or to settings, or shows a wifi or premium dialog.
 */
package app.ui.history;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import anime9.com.R;

import app.helpers.CommonHelpers;
import com.galribex.data.local.entity.History;

import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;
    public final History history;

    public HistoryItemClickListener (WatchingHistoryAdapter.WatchingHistoryViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        // When wifi_check is on (it defaults to off) and mobile data is in use, only the warning
        // appears and nothing plays.
        if (holder.adapter.preferences.getBoolean("wifi_check", false) &&
                NetworkUtils.isUsingMobileData(holder.adapter.context)) {
            DialogUtils.showWifiWarningDialog(holder.adapter.context);
        }

        else if ((history.premium == 1 && (CommonHelpers.getUserPremiumFlag(holder.adapter.settingsProvider) == 1))) {
            // A premium item with a premium user goes straight to the player.
            holder.adapter.playerConfigProvider.getConfig();
            // Continue to start
            holder.openPlayer(history);
        }

        else if ((holder.adapter.adConfigProvider.getSettings().getWatchAdsToUnlock() ==  1
                && history.premium !=  1
                && CommonHelpers.getUserPremiumFlag(holder.adapter.settingsProvider) ==  0)) {
            // This is reached for a non-premium item when ads unlock content and the user flag is
            // 0. For example, premium 0, ads setting 1 and flag 0 give this dialog.
            final Dialog dialog = new Dialog(holder.adapter.context);

            WindowManager.LayoutParams params = CommonHelpers.createBackgroundParams(0,
                    CommonHelpers.configureDialogWindow( dialog,1, R.layout.dialog_subscribe,
                            false));
            CommonHelpers.copyWindowAttributes( dialog, params);
            // These settings make the dialog full size and anchored at the bottom; they are
            // applied to the window after show() below.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Views
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdSelectListener(holder, history, dialog));

            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(holder, dialog));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogOnClickListener(dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        else if ((holder.adapter.adConfigProvider.getSettings().getWatchAdsToUnlock() ==  0 && history.premium ==  0)){

            // When ads are not required and the item is not premium, it plays without a dialog.
            holder.openPlayer(history);

        }

        else if ((CommonHelpers.getUserPremiumFlag(holder.adapter.settingsProvider) ==  1 && history.premium ==  0)){

            holder.openPlayer(history);

        }

        else {
            // Any other combination, for example a premium item with user flag 0, ends in the
            // premium dialog.
            DialogUtils.showPremiumDialog(holder.adapter.context);
        }
    }
}
