package app.details.ui;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Media;

/**
 * Only a finished rewarded video acts, by handing the media to holder.onRewardFinished. Load,
 * show, close, expiry and click events do nothing here.
 */
public class RewardedVideoAdapter implements RewardedVideoCallbacks {

    public final DetailsScreen.DetailsScreenHolder holder;
    public final Media media;

    public RewardedVideoAdapter(DetailsScreen.DetailsScreenHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
        // Called when rewarded video is loaded
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        // Called when rewarded video failed to load
    }

    @Override
    public void onRewardedVideoShown() {
        // Called when rewarded video is shown
    }

    @Override
    public void onRewardedVideoShowFailed() {
        // Called when rewarded video show failed
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // The amount and currency arguments are ignored, so any finish counts.
        holder.onRewardFinished(media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
        // Called when rewarded video is closed
    }

    @Override
    public void onRewardedVideoExpired() {
        // Called when rewarded video is expired
    }
    @Override
    public void onRewardedVideoClicked() {
        // Called when rewarded is clicked
    }
}
