/*
 * Handles the reward button in a dialog: shows a loading toast, picks an ad to show from the
 * configured ad network setting, and then dismisses the dialog. Each named network calls one show
 * method on the details holder, Appodeal is shown directly and given a callback adapter carrying
 * the holder and media, and "Auto" picks one of four holder methods at random.
 */
package app.details.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;

import java.util.Random;

public final class PlayRewardClick implements View.OnClickListener {
    public final DetailsScreen.DetailsScreenHolder holder;
    public final Media media;
    public final Dialog dialog;

    public PlayRewardClick(DetailsScreen.DetailsScreenHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        var holder = this.holder;
        var media = this.media;
        var dialog = this.dialog;
        Toast.makeText(holder.adapter.context, "Loading Reward", Toast.LENGTH_SHORT).show();
        // The network name is compared with equals on the constant, so the match is case-sensitive
        // and a null or unknown value shows no ad but still dismisses the dialog.
        var adsNetwork = holder.adapter.appConfig.getSettings().getAdsNetwork();
        if ("StartApp".equals(adsNetwork)) {
            holder.showStartAppAd(media);
        } else if ("UnityAds".equals(adsNetwork)) {
            holder.showUnityAd(media);
        } else if ("Admob".equals(adsNetwork)) {
            holder.showAdmobAd(media);
        } else if ("Facebook".equals(adsNetwork)) {
            holder.showFacebookAd(media);
        } else if ("Appodeal".equals(adsNetwork)) {
            Appodeal.show((BaseActivity) holder.adapter.context, 128);
            // The rewarded callbacks are registered with an adapter built from the holder and
            // media, so that callback object has the context it needs to continue once the video
            // ends.
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoAdapter(holder, media));
        } else if ("Auto".equals(adsNetwork)) {
            // A fresh Random is stored on the adapter on each click; nextInt(4) returns 0 to 3, so
            // for example 2 shows the Admob ad.
            holder.adapter.random = new Random();
            switch(holder.adapter.random.nextInt(4)) {
                case 0:
                    holder.showStartAppAd(media);
                    break;
                case 1:
                    holder.showUnityAd(media);
                    break;
                case 2:
                    holder.showAdmobAd(media);
                    break;
                case 3:
                    holder.showFacebookAd(media);
                    break;
                case 4:
                    Appodeal.show((BaseActivity) holder.adapter.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoAdapter(holder, media));
                    break;
                default:
                    holder.showAdmobAd(media);
                    break;
            }

        }
        // Reached on every branch, so the dialog closes as soon as an ad has been requested, not
        // after it finishes.
        dialog.dismiss();
    }
}
