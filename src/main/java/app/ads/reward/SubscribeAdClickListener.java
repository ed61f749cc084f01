/*
 * Handler for the subscribe dialog's watch-ads button. It reads the configured ad network name and
 * asks the holder to show a rewarded ad from that network, passing the item to play once the
 * reward arrives, then dismisses the dialog. For Auto, it picks one network at random on each
 * click.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;

import java.util.Random;

public final class SubscribeAdClickListener implements View.OnClickListener {
    public final MovieAdapter.MovieViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public SubscribeAdClickListener(MovieAdapter.MovieViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        String adNetwork = holder.adapter.settingsHolder.getAdSettings().getAdNetwork();
        // A null or unlisted network name shows no ad, but the dialog is still dismissed below.
        if (adNetwork != null) {
            switch (adNetwork) {
                case "StartApp":
                    holder.showStartAppRewarded(media);
                    break;
                case "UnityAds":
                    holder.showUnityRewarded(media);
                    break;
                case "Admob":
                    holder.showAdmobRewarded(media);
                    break;
                case "Facebook":
                    holder.showFacebookRewarded(media);
                    break;
                case "Appodeal":
                    // This path has no holder method: the SDK is asked to show first, then
                    // callbacks holding the holder and item are set.
                    Appodeal.show((BaseActivity) holder.adapter.activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener3(holder, media));
                    break;
                case "Auto":

                    holder.adapter.random = new Random();
                    int min = 0;
                    int max = 5;
                    // nextInt(5) + 0 gives 0 to 4, one value per network; for example, 3 takes the
                    // Facebook path. Every click draws from a fresh Random.
                    int i = holder.adapter.random.nextInt(max - min)
                            + min;
                    switch (i) {
                        case 0:
                            holder.showStartAppRewarded(media);
                            break;
                        case 1:
                            holder.showUnityRewarded(media);
                            break;
                        case 2:
                            holder.showAdmobRewarded(media);
                            break;
                        case 3:
                            holder.showFacebookRewarded(media);
                            break;
                        case 4:
                            Appodeal.show((BaseActivity) holder.adapter.activity, Appodeal.REWARDED_VIDEO);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener3(holder, media));
                            break;
                        default:
                            holder.showAdmobRewarded(media);
                    }
                    break;
            }
        }
        // Dismissal happens right after the ad request starts, not after the ad ends, so the
        // reward callbacks run with the dialog already closed.
        dialog.dismiss();
    }
}
