package app.player.ads;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.DialogUtils;

/**
 * Unity Ads listener of the player's media list: when the ad finishes the media loads and plays;
 * an ad error only shows a dialog.
 */
public class UnityInterstitialListener implements IUnityAdsListener {
    public final MediaAdapter adapter;
    public final Media media;

    public UnityInterstitialListener(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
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
        UnityAds.removeListener(this);
        MediaAdapter.loadMediaAndPlay(adapter, media);
        ((EasyPlexMainPlayer) adapter.activity).adWatched = true;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        DialogUtils.showAdError(adapter.context);
    }
}
