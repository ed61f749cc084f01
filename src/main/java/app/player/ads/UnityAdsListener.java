/*
 * Unity Ads listener that starts a live stream when an ad finishes, whatever its finish state, and
 * marks the player as having shown an ad. An ad error shows an error dialog on the controller's
 * context instead of playing.
 */
package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import app.util.DialogUtils;



public class UnityAdsListener implements IUnityAdsListener {

    public final LiveTvAdapter controller;
    public final Media media;

    public UnityAdsListener(LiveTvAdapter controller, Media media) {
        this.controller = controller;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String placementId) {


    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        // Removing the listener first keeps it from firing again for later ads.
        UnityAds.removeListener(this);

        LiveTvAdapter.playStream(controller, media);
        ((EasyPlexMainPlayer)controller.player).adShown = true;

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        DialogUtils.showError(controller.context);
    }


}
