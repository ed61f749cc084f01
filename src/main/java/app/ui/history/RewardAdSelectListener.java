/*
 * Starts a rewarded ad for a history item after the user picks watching ads in the subscribe
 * dialog. It chooses the ad network from the rewarded-network setting and passes the history item
 * to the holder's show methods or to the Appodeal callbacks, then dismisses the dialog.
 */
package app.ui.history;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.History;
import com.galribex.ui.base.BaseActivity;

import java.util.Random;

public final class RewardAdSelectListener implements View.OnClickListener {
    public final Dialog dialog;
    public final History history;
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;

    public RewardAdSelectListener(WatchingHistoryAdapter.WatchingHistoryViewHolder holder, History history, Dialog dialog) {
        this.holder = holder;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(holder.adapter.context,"Loading Reward",Toast.LENGTH_SHORT).show();
        // Each comparison calls equals on the constant, so a null setting matches no branch and
        // only the dismiss runs.
        final String selectedAd = holder.adapter.adConfigProvider.getSettings().getRewardedAdNetwork();

        // Select StartApp ad as reward Ad
        if ("StartApp".equals(selectedAd)) {
            holder.showStartAppAd(history);
        } else if ("UnityAds".equals(selectedAd)) {
            holder.showUnityAd(history);
        } else if ("Admob".equals(selectedAd)) {
            holder.showRewardedAd(history);
        } else if ("Facebook".equals(selectedAd)) {
            holder.showFacebookRewardedAd(history);
        } else if ("Appodeal".equals(selectedAd)) {
            // The callbacks are registered right after show() and receive the holder and history
            // item.
            Appodeal.show((BaseActivity)holder.adapter.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(holder, history));
        } else if ("Auto".equals(selectedAd)) {
            // Auto stores a fresh Random on the adapter on each click. nextInt(4) returns 0 to 3;
            // for example, 1 calls showUnityAd.
            holder.adapter.random = new Random();
            switch (holder.adapter.random.nextInt(4)) {
                case 0:
                    holder.showStartAppAd(history);
                    break;
                case 1:
                    holder.showUnityAd(history);
                    break;
                case 2:
                    holder.showRewardedAd(history);
                    break;
                case 3:
                    holder.showFacebookRewardedAd(history);
                    break;
                case 4:
                    Appodeal.show((BaseActivity)holder.adapter.context, Appodeal.REWARDED_VIDEO);

                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(holder, history));
                    break;
                default:
                    holder.showRewardedAd(history);

            }
        }

        // The dialog is dismissed in every case, right after the ad is requested.
        dialog.dismiss();
    }
}
