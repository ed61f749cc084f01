/*
 * Receives rewarded-video events from the Appodeal ads library for one episode download. Only a
 * finished video acts, calling the handler's startDownload with the media, episode, download
 * record and position given at construction. Every other callback is empty, so only
 * onRewardedVideoFinished can start the download.
 */
package anime.details.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import app.data.model.episode.EpisodeItem;

public class RewardedVideoCallbackAdapter implements RewardedVideoCallbacks {

    public final int position;
    public final Download download;
    public final AnimeDetailsPresenter.DetailsPresenterHandler owner;
    public final EpisodeItem episode;
    public final History history;
    public final Media media;


    public RewardedVideoCallbackAdapter(AnimeDetailsPresenter.DetailsPresenterHandler owner, History history, Media media,
                                        EpisodeItem episode, Download download, int position) {
        this.owner = owner;
        this.history = history;
        this.media = media;
        this.episode = episode;
        this.download = download;
        this.position = position;

    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {

        // The reward amount and name are ignored; the download record passed on is the one
        // captured at construction, not a fresh read from the presenter.
        int ePosition = this.position;
        owner.startDownload(media, episode, download, ePosition);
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

    @Override
    public void onRewardedVideoShowFailed() {
    }
}
