/*
 * Holds the media chosen for playback while an Appodeal rewarded video runs, and asks the activity
 * to play it once the video reports it finished. Every other callback is empty.
 */
package app.moviedetails.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

/**
 * Appodeal rewarded video callback for media. Forwards the completion event
 * back to the activity.
 */
public class MediaRewardedCallback implements RewardedVideoCallbacks {

    public final MovieDetailsActivity activity;
    public final Media media;

    public MediaRewardedCallback(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Playback starts only on completion; a closed, failed or expired ad never reaches
        // playMedia.
        activity.playMedia(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
