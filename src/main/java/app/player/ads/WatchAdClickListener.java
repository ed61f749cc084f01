/*
 * Handles a tap on the watch-ads choice in the unlock dialog of a MediaAdapter row. It marks the
 * player activity as switching media, reads the configured ad network name and passes the media to
 * that network's MediaAdapter routine or episode listener. With "Auto", each tap picks one of five
 * networks at random. The dialog is dismissed after that call, whichever branch ran.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Random;

public final class WatchAdClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public WatchAdClickListener(MediaAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((EasyPlexMainPlayer) holder.adapter.activity).setSwitchingMedia(true);
        // Names are compared by constant.equals, so a null or unknown name matches no branch and
        // the tap only closes the dialog.
        String string = holder.adapter.adConfig.getSettings().getAdNetwork();
        if ("StartApp".equals(string)) {
            // startAppAd must already exist on the adapter. A null value here throws
            // NullPointerException before the dialog closes.
            holder.adapter.startAppAd.showAd(new StartAppEpisodeListener(holder.adapter, media));
        } else if ("UnityAds".equals(string)) {
            MediaAdapter.showUnityAd(holder.adapter, media);
        } else if ("Admob".equals(string)) {
            MediaAdapter.showAdmobAd(holder.adapter, media);
        } else if ("Facebook".equals(string)) {
            MediaAdapter.showFacebookAd(holder.adapter, media);
        } else if ("Appodeal".equals(string)) {
            // Registers Appodeal interstitial callbacks carrying this media, and shows nothing
            // itself.
            Appodeal.setInterstitialCallbacks(new AppodealEpisodeListener(holder.adapter, media));
        } else if ("Auto".equals(string)) {
            // pick one of the networks at random
            holder.adapter.random = new Random();
            // A fresh Random on each tap, stored on the adapter. nextInt(5) yields 0 to 4, one per
            // case. For example, 4 registers the Appodeal callbacks.
            int adsnumber = holder.adapter.random.nextInt(5);
            switch (adsnumber) {
                case 0:
                    holder.adapter.startAppAd.showAd(new StartAppEpisodeListener(holder.adapter, media));
                    break;
                case 1:
                    MediaAdapter.showUnityAd(holder.adapter, media);
                    break;
                case 2:
                    MediaAdapter.showAdmobAd(holder.adapter, media);
                    break;
                case 3:
                    MediaAdapter.showFacebookAd(holder.adapter, media);
                    break;
                case 4:
                    Appodeal.setInterstitialCallbacks(new AppodealEpisodeListener(holder.adapter, media));
                    break;
                default:
                    MediaAdapter.showAdmobAd(holder.adapter, media);
            }
        }
        // Runs after the ad call, so the dialog closes whether or not an ad appears.
        dialog.dismiss();
    }

}
