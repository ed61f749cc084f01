/*
 * Handles a tap in an ad-choice dialog. It reads the default player ad network from settings and
 * starts the matching interstitial flow, passing the episode list and index along so the ad's
 * callback can carry on with playback. It then dismisses the dialog. For "Auto", one of the
 * networks is picked at random on each tap.
 */
package app.player.listeners2;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;

import java.util.Random;

import app.data.model.EpisodeListResponse;

public final class AdChoiceClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final EpisodeListResponse episodes;
    public final int index;
    public final Dialog dialog;

    public AdChoiceClickListener(EasyPlexMainPlayer easyPlexMainPlayer, EpisodeListResponse episodeListResponse, int index, Dialog dialog) {
        player = easyPlexMainPlayer;
        episodes = episodeListResponse;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer activity = this.player;
        EpisodeListResponse episodeListResponse = episodes;
        int i = this.index;
        Dialog dialog = this.dialog;
        // The setting is compared with exact, case-sensitive strings. A value that matches none of
        // the five names shows no ad, but the dialog is still dismissed at the end.
        String adNetwork = activity.settingsManager.getSettings().getDefaultNetworkPlayer();
        if ("StartApp".equals(adNetwork)) {
            activity.startAppAd.showAd(new AdDisplayedListener(activity, episodeListResponse, i));
        } else if ("Admob".equals(adNetwork)) {
            activity.showAdmobInterstitial(episodeListResponse, i);
        } else if ("Facebook".equals(adNetwork)) {
            activity.showFacebookInterstitial(episodeListResponse, i);
        } else if ("Appodeal".equals(adNetwork)) {
            // This only registers callbacks; AppodealInterstitialCallbacks shows the interstitial
            // once one has loaded and continues playback when it closes.
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(activity, episodeListResponse, i));
        } else if ("Auto".equals(adNetwork)) {
            activity.random = new Random();
            Random random = activity.random;
            // nextInt(4) returns 0 to 3 with equal odds, one case per network.
            switch (random.nextInt(4)) {

                case 0:
                    activity.startAppAd.showAd(new AdDisplayedListener(activity, episodeListResponse, i));
                    break;
                case 1:

                    // hide the next-up overlay and stop its countdown before the Unity ad
                    EasyPlexMainPlayer callbackPlayer = (EasyPlexMainPlayer) activity.playerCallback;
                    callbackPlayer.binding.nextUpLayout.setVisibility(View.GONE);
                    CountDownTimer countDownTimer = callbackPlayer.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        callbackPlayer.countDownTimer = null;
                    }
                    // Pauses playback so the video does not keep running behind the ad.
                    activity.getController().setPlaying(false);
                    // The ad is shown only when Unity Ads reports ready, but the listener below is
                    // registered either way.
                    if (UnityAds.isReady()) {
                        UnityAds.show(activity, "inter");
                    }
                    UnityAds.addListener(new UnityAdsListener2(activity, episodeListResponse, i));
                    break;
                case 2:
                    activity.showAdmobInterstitial(episodeListResponse, i);
                    break;
                case 3:
                    activity.showFacebookInterstitial(episodeListResponse, i);
                    break;
                default: {
                    activity.showAdmobInterstitial(episodeListResponse, i);
                }
            }

        }

        // Runs after every branch, including when no network name matched.
        dialog.dismiss();
    }
}
