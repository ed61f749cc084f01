/*
 * Handles the "watch ads" choice in the unlock dialog. It reads the default player ad network from
 * the activity's settings, passes the chosen media to that network's show path, and then dismisses
 * the dialog. Each branch hands the media on, through a listener or an activity helper, so
 * playback can continue once the ad flow ends. The "auto" setting picks one of four networks at
 * random.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.view.View;

import anime9.com.R;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public final class AdChoiceClickListener2 implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final Media media;
    public final Dialog dialog;

    public AdChoiceClickListener2(EasyPlexMainPlayer easyPlexMainPlayer, Media media, Dialog dialog) {
        activity = easyPlexMainPlayer;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer easyPlexMainPlayer = activity;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // Each resource string is compared on the left, so a null setting matches no branch and
        // the click only dismisses the dialog.
        String adNetwork = easyPlexMainPlayer.settingsManager.getSettings().getDefaultNetworkPlayer();
        if(easyPlexMainPlayer.getString(R.string.startapp).equals(adNetwork)){
            easyPlexMainPlayer.startAppAd.showAd(new StartAppDisplayListener(activity,media));

        }else if (easyPlexMainPlayer.getString(R.string.admob).equals(adNetwork)) {
            easyPlexMainPlayer.showAdmobAd(media);


        }else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(adNetwork)) {
            // For Appodeal, this only registers interstitial callbacks bound to this media.
            Appodeal.setInterstitialCallbacks(new InterstitialAdCallback(activity,media));


        }else if (easyPlexMainPlayer.getString(R.string.facebook).equals(adNetwork)) {
            easyPlexMainPlayer.showFacebookAd(media);


        }else if (easyPlexMainPlayer.getString(R.string.auto).equals(adNetwork)) {
            // pick one of the ad networks at random
            easyPlexMainPlayer.random = new Random();
            // nextInt(4) returns 0 to 3, so each of the four cases below has an even chance.
            Integer token = easyPlexMainPlayer.random.nextInt(4);

            switch (token) {
                case 0:
                    easyPlexMainPlayer.startAppAd.showAd(new StartAppDisplayListener(activity,media));
                    break;
                case 1:
                    // Unity is initialized with the game id from settings and test mode off. The
                    // rewarded video is shown only if Unity reports it ready. The listener is
                    // registered either way and kept on the activity.
                    UnityAds.initialize(easyPlexMainPlayer, easyPlexMainPlayer.settingsManager.getSettings().getUnityGameId(), false);
                    if (UnityAds.isReady()) {
                        UnityAds.show(easyPlexMainPlayer, "rewardedVideo");
                    }
                    easyPlexMainPlayer.unityAdsListener = new UnityAdsListener(activity,media);
                    UnityAds.addListener(easyPlexMainPlayer.unityAdsListener);
                    break;
                case 2:

                    easyPlexMainPlayer.showAdmobAd(media);
                    break;

                case 3:
                    easyPlexMainPlayer.showFacebookAd(media);
                    break;
                default:
                    easyPlexMainPlayer.showAdmobAd(media);
                    break;
            }
        }

        // This runs after whichever branch ran, so the dialog closes on every click.
        dialog.dismiss();


    }


}
