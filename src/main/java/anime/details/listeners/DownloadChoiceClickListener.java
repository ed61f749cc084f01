/*
 * Handles a pick in a source-choice dialog. The picked index selects an episode source, and a file
 * name is built from the media name, the episode number and the tail of the URL. That URL is then
 * queued for download into the activity's cache directory, with a DownloadCallback that gets the
 * same episode, download, media, file name and position.
 */
package anime.details.listeners;

import android.content.DialogInterface;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;

import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.Media;

import java.io.File;

public final class DownloadChoiceClickListener implements DialogInterface.OnClickListener {

    public final AnimeDetailsPresenter.DetailsPresenterHandler parent;
    public final EpisodeItem episode;
    public final Download download;
    public final Media media;
    public final int position;

    public DownloadChoiceClickListener(AnimeDetailsPresenter.DetailsPresenterHandler parent,
                                       EpisodeItem episode,
                                       Download download,
                                       Media media,
                                       int position) {
        this.parent = parent;
        this.episode = episode;
        this.download = download;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the index of the picked dialog item, so the dialog's items must be listed in
        // the same order as episode.getSources().
        String url = episode.getSources().get(which).getUrl();
        // For example, media name "One Piece", episode 5 and a URL ending in "/ep5.mp4" give
        // "OnePiece_5_5_ep5.mp4". A URL with no '/' is kept whole, because lastIndexOf returns -1.
        String name = parent.presenter.mediaName.replaceAll("\\s+", "") + "_" + episode.getEpisodeNumber()
                + "_" + episode.getEpisodeNumber() + "_" + url.substring(url.lastIndexOf('/') + 1);
        // The name always contains underscores, so substring(0, 1) cannot fail even when the media
        // name is empty.
        String fileName = name.substring(0, 1).toUpperCase() + name.substring(1);
        com.download.library.ResourceRequest request = com.download.library.DownloadImpl.getInstance().with(parent.presenter.activity);
        request.target(new File(parent.presenter.activity.getCacheDir(), fileName));
        request.setForceDownload(true);
        request.setEnableIndicator(true);
        request.setParallelDownload(true);
        request.setIcon(R.drawable.notification_smal_size);
        String sourceUrl = episode.getSources().get(which).getUrl();
        request.url(sourceUrl);
        request.enqueue(new DownloadCallback(parent, episode, download, media, fileName, position));
    }
}
