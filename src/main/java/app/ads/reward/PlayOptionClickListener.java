/*
 * Tap handler that shows a rewarded ad from the provider named in the ad settings, reached through
 * the FeaturedViewHolder, then dismisses the option dialog. Each named provider maps to one show
 * call on the holder. Appodeal is shown directly, with AppodealRewardListener2 holding the holder
 * and the item. With "Auto" one of the five routes is picked at random. An unknown provider name
 * shows nothing but still dismisses the dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import app.ads.reward.FeaturedAdapter.FeaturedViewHolder;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;

import java.util.Random;

public final class PlayOptionClickListener implements View.OnClickListener { public final FeaturedViewHolder owner;
    public final Media media;
    public final Dialog dialog;

    public final void onClick(View view) { FeaturedViewHolder host = this.owner;
        Media media = this.media;
        Dialog dialog = this.dialog;
        String selection = host.manager.adConfig.getSettings().getAdProvider();
        if ("StartApp".equals(selection)){
            host.showStartAppReward(media);
        }
        else if ("UnityAds".equals(selection)){
            host.showUnityReward(media);
        }else if ("Admob".equals(selection)) {
            host.showAdmobReward(media);
        }else if ("Facebook".equals(selection)) {
            host.showFacebookReward(media);
        }else if ("Appodeal".equals(selection)) {

            Appodeal.show((BaseActivity) host.manager.activity, Appodeal.REWARDED_VIDEO);
            // The callbacks are registered right after show and carry this holder and item.
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener2(host,media));
        }
        else if ("Auto".equals(selection)){
            // nextInt(5) gives 0 to 4, one case per route with equal chance, so the default branch
            // is never reached.
            int num = new Random().nextInt(5);

            switch (num) {

                case 0:
                    host.showStartAppReward(media);
                    break;
                case 1:
                    host.showUnityReward(media);
                    break;
                case 2:
                    host.showAdmobReward(media);
                    break;
                case 3:
                    host.showFacebookReward(media);
                    break;
                case 4:
                    Appodeal.show((BaseActivity) host.manager.activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener2(host,media));
                    break;
                default:
                    host.showAdmobReward(media);
            }



        }


        // Runs whichever branch ran, right after the ad is requested.
        dialog.dismiss();
    }

    public PlayOptionClickListener(FeaturedViewHolder owner, Media media, Dialog dialog) { this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }
}
