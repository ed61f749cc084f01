/*
 * Handles the "watch ads to play" button of an episode's unlock dialog. It reads the configured
 * rewarded ad network from the settings and hands the episode and its position to the matching ad
 * routine, which later plays the episode. For "Auto" it picks one of the five networks at random.
 * Whichever branch runs, the dialog is dismissed afterwards.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;

import java.util.Random;

import app.data.model.episode.EpisodeItem;

public final class AdChoiceClickListener implements View.OnClickListener {
    /**
     * Ad callback whose outer object supplies the settings, the StartApp ad and the context, and
     * whose methods show each network's ad.
     */
    public final EpisodeServerAdapter.ServerAdCallback owner;
    public final EpisodeItem item;
    public final int position;
    public final Dialog dialog;

    public AdChoiceClickListener(EpisodeServerAdapter.ServerAdCallback owner, EpisodeItem item, int position, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EpisodeServerAdapter.ServerAdCallback owner = this.owner;
        EpisodeItem item = this.item;
        int position = this.position;
        Dialog dialog = this.dialog;

        // Names are matched exactly and are case-sensitive; a value not listed below, or null,
        // shows no ad and only closes the dialog.
        final String from = owner.outer.settingsManager.getSettings().getRewardedAdNetwork();

        if ("StartApp".equals(from)) {
            owner.outer.startAppAd.showAd(new ServerAdDisplayListener(owner, item, position));
        } else if ("UnityAds".equals(from)) {
            owner.showUnityAds(item, position);
        } else if ("Admob".equals(from)) {
            owner.showAdmobInterstitial(item, position);
        } else if ("Facebook".equals(from)) {
            owner.showFacebookInterstitial(item, position);
        } else if ("Appodeal".equals(from)) {
            // Only the interstitial callbacks are registered here; AppodealEpisodeCallbacks shows
            // the ad when it reports loaded and plays the episode when it closes.
            Appodeal.setInterstitialCallbacks(new AppodealEpisodeCallbacks(owner, item, position));
        } else if ("Auto".equals(from)) {
            Random random = new Random();
            // nextInt(5) returns 0 to 4, so each network has a one-in-five chance; for example 2
            // picks AdMob.
            switch (random.nextInt(5)) {
                case 0:
                    owner.outer.startAppAd.showAd(new ServerAdDisplayListener(owner, item, position));
                    break;

                case 1:
                    owner.showUnityAds(item, position); // unity ads
                    break;

                case 2:
                    owner.showAdmobInterstitial(item, position); //  admob
                    break;

                case 3:
                    owner.showFacebookInterstitial(item, position); //  facebook
                    break;

                case 4:
                    Appodeal.setInterstitialCallbacks(new AppodealEpisodeCallbacks(owner, item, position));
                    break;

                default:
                    owner.showAdmobInterstitial(item, position);
            }
        }
        // Runs right after the chosen ad routine returns, so the dialog closes whichever network
        // was picked, or if none was.
        dialog.dismiss();
    }
}
