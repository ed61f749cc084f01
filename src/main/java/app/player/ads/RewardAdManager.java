/*
 * Unity Ads listener for one media item of a PlayerMediaAdapter. When an ad finishes, with any
 * finish state, it removes itself from the SDK, plays the media through playMedia and marks the
 * player's ad as watched. An SDK error shows the ad error dialog and leaves the listener
 * registered.
 */
package app.player.ads;

import androidx.annotation.NonNull;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.util.DialogUtils;

public class RewardAdManager implements IUnityAdsListener {
    @NonNull
    public final PlayerMediaAdapter adapter;

    @NonNull
    public final Media media;

    public RewardAdManager(@NonNull PlayerMediaAdapter adapter, @NonNull Media media) {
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
        // Removed first, so that later Unity ads finishing do not replay this media.
        UnityAds.removeListener(this);
        PlayerMediaAdapter.playMedia(adapter, media);
        ((EasyPlexMainPlayer) adapter.player).adWatched = true;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        DialogUtils.showAdError(adapter.context);
    }
}
