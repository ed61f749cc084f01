/*
 * Unity Ads listener that loads the given media once an ad finishes, whatever the finish state. On
 * an ad error it shows an error dialog and hides the next-up panel if it is visible.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.DialogUtils;

public class UnityAdsListener implements IUnityAdsListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public UnityAdsListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        player = easyPlexMainPlayer;
        this.media = media;

    }
    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // Removing itself first means a later ad finishing cannot load this media again.
        UnityAds.removeListener(this);
        EasyPlexMainPlayer.loadMediaAfterAd(player, media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        // No media is loaded on this path.
        DialogUtils.showError(player);
        if (player.binding.nextUpLayout.getVisibility() == View.VISIBLE){
            player.binding.nextUpLayout.setVisibility(View.GONE);
        }
    }
}
