/*
 * Holds back an episode download until a StartApp video ad has played to completion. It then
 * passes the media, episode, download record and list position captured at construction to the
 * presenter handler's startDownload.
 */
package anime.details.listeners;

import app.data.model.episode.EpisodeItem;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.startapp.sdk.adsbase.VideoListener;

public final class AdDownloadCompleteListener implements VideoListener {

    public final AnimeDetailsPresenter.DetailsPresenterHandler parent;
    public final History history;
    public final Media media;
    public final EpisodeItem episode;
    public final Download download;
    public final int position;

    public AdDownloadCompleteListener(AnimeDetailsPresenter.DetailsPresenterHandler parent, History history, Media media, EpisodeItem episode, Download download, int position) {
        this.parent = parent;
        this.history = history;
        this.media = media;
        this.episode = episode;
        this.download = download;
        this.position = position;
    }

    @Override
    public final void onVideoCompleted() {
        // The download starts only from this completion callback, so this listener starts nothing
        // for an ad that does not complete.
        parent.startDownload(media, episode, download, position);
    }
}
