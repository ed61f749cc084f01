package app.moviedetails.listeners;

import app.util.DialogUtils;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Plays the media once the Unity rewarded ad has finished.
 */
public class UnityAdsPlayListener implements IUnityAdsListener {

    public final MovieDetailsActivity activity;
    public final Media media;
    public UnityAdsPlayListener(MovieDetailsActivity activity, Media media){
        this.activity = activity;
        this.media = media;


    }
    @Override
    public void onUnityAdsReady(String zoneId) {

    }

    @Override
    public void onUnityAdsStart(String zoneId) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // An ad error shows the error dialog and plays nothing.
        DialogUtils.showAdError(activity);
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState state) {
        // Plays only when the ad completed; RewardedAdChoiceClickListener stores this listener in
        // activity.unityAdsListener, so the removal below unregisters it.
        if (state == UnityAds.FinishState.COMPLETED) {
            activity.playMedia(media);
        }

        UnityAds.removeListener(activity.unityAdsListener);
    }
}
