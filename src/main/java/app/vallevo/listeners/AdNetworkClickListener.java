/*
 * Shows a rewarded ad from the network named in the app settings before the chosen episode at
 * index plays, then closes the dialog the click came from. The setting is compared with string
 * resources, so it has to match one of them exactly. For Appodeal the reward comes back through a
 * RewardedVideoListener, which calls loadStream once the video finishes. Every other network goes
 * through the StreamSelector's own show methods.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;

import com.appodeal.ads.Appodeal;
import com.galribex.ui.seriedetails.ValleVoActivity;

import java.util.Random;

public final class AdNetworkClickListener implements View.OnClickListener {
    /**
     * StreamSelector that supplies the adapter's context, config and random field, and the show
     * methods for each network.
     */
    public final EpisodeAdapter.StreamSelector owner;

    public final EpisodeItem item;

    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        EpisodeItem item = this.item;
        int index = this.index;
        Dialog dialog = this.dialog;

                String ont =
                        owner.adapter.appConfig.getSettings().getRewardedNetwork();

                // equals is called on the resource string, so a null setting just fails each
                // comparison. A null or unknown name shows no ad and only dismisses the dialog.
                if (owner.adapter.context.getString(R.string.startapp).equals(ont)){
                    owner.showStartAppAd(item,index);

                }else if(owner.adapter.context.getString(R.string.unityads).equals(ont)) {

                    owner.showUnityAd(item, index);

                }else if(owner.adapter.context.getString(R.string.admob).equals(ont)) {

                    owner.showAdmobAd(item,index);

                }else if(owner.adapter.context.getString(R.string.appodeal).equals(ont)) {

                    // 128: rewarded video ad type
                    Appodeal.show((ValleVoActivity) owner.adapter.context, 128);
                    // The listener carries item and index so that loadStream runs for this same
                    // episode when the reward is earned.
                    Appodeal.setRewardedVideoCallbacks(
                            new RewardedVideoListener(owner,item,index));

                }else if(owner.adapter.context.getString(R.string.facebook).equals(ont)) {
                    owner.showFacebookAd(item,index);

                }else if(owner.adapter.context.getString(R.string.auto).equals(ont)) {

                    // Each "auto" click stores a new Random on the adapter and draws nextInt(4),
                    // which returns 0 to 3. That picks StartApp, Unity, AdMob or Facebook with
                    // equal chance. Appodeal is never chosen here, and the default case is never
                    // reached.
                    owner.adapter.random = new Random();
                    switch (owner.adapter.random.nextInt(4)) {
                        case 0:
                            owner.showStartAppAd(item,index);
                            break;
                        case 1:
                            owner.showUnityAd(item,index);
                            break;
                        case 2:
                            owner.showAdmobAd(item, index);
                            break;
                        case 3:
                            owner.showFacebookAd(item, index);
                            break;
                        default:
                            owner.showAdmobAd(item, index);
                            break;
                    }
                }

                // Runs after whichever branch ran, including an unmatched setting, so the picker
                // closes in every case.
                dialog.dismiss();

        }

    public AdNetworkClickListener(EpisodeAdapter.StreamSelector streamSelector, EpisodeItem item, int index, Dialog dialog) {
        this.owner = streamSelector;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }
}
