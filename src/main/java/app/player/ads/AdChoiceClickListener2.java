/*
 * Handles a tap on the watch-ad choice in the unlock dialog of a PlayerMediaAdapter row. It marks
 * the player as switching media, reads the configured ad network name and passes the media to the
 * matching ad routine, whose listener carries the adapter and media on. With "Auto", each tap
 * picks one of the five networks at random. The dialog is dismissed after that call, whichever
 * branch ran.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Random;

public final class AdChoiceClickListener2 implements View.OnClickListener {
    /**
     * Gives access to the owning PlayerMediaAdapter through holder.adapter, which every branch
     * uses.
     */
    public final PlayerMediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public AdChoiceClickListener2(PlayerMediaAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((EasyPlexMainPlayer) holder.adapter.player).setSwitchingMedia(true);
        // Names are compared by constant.equals, so a null or unknown name matches no branch and
        // the tap only closes the dialog.
        String string = holder.adapter.settings.getSettings().getAdNetwork();
        if ("StartApp".equals(string)) {
            holder.adapter.startAppAd.showAd(new StartAppDisplayListener3(holder.adapter, media));
        } else if ("UnityAds".equals(string)) {
            PlayerMediaAdapter.showUnityAd(holder.adapter, media);
        } else if ("Admob".equals(string)) {
            PlayerMediaAdapter.showAdmobAd(holder.adapter, media);
        } else if ("Facebook".equals(string)) {
            PlayerMediaAdapter.showFacebookAd(holder.adapter, media);
        } else if ("Appodeal".equals(string)) {
            // This branch registers Appodeal interstitial callbacks that carry this media, and
            // shows nothing itself.
            Appodeal.setInterstitialCallbacks(new AppodealMediaCallbacks(holder.adapter, media));
        } else if ("Auto".equals(string)) {
            // pick one of the networks at random
            holder.adapter.random = new Random();
            // nextInt(5) yields 0 to 4, one per case. For example, 2 goes to the AdMob routine.
            int adsnumber = holder.adapter.random.nextInt(5);
            switch (adsnumber) {
                case 0:
                    holder.adapter.startAppAd.showAd(new StartAppDisplayListener3(holder.adapter, media));
                    break;
                case 1:
                    PlayerMediaAdapter.showUnityAd(holder.adapter, media);
                    break;
                case 2:
                    PlayerMediaAdapter.showAdmobAd(holder.adapter, media);
                    break;
                case 3:
                    PlayerMediaAdapter.showFacebookAd(holder.adapter, media);
                    break;
                case 4:
                    Appodeal.setInterstitialCallbacks(new AppodealMediaCallbacks(holder.adapter, media));
                    break;
                default:
                    PlayerMediaAdapter.showAdmobAd(holder.adapter, media);
            }
        }
        // Runs after the ad call, so the dialog closes whether or not an ad appears.
        dialog.dismiss();
    }

}
