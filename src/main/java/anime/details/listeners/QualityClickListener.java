/*
 * Downloads the link the user picked in the quality dialog. It builds a file name from the show
 * title, media id and link, then points the download library at a file of that name in the app
 * cache directory. It enqueues the download with a DownloadListener that receives the same
 * episode, file name and position.
 */
package anime.details.listeners;

import android.content.DialogInterface;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;
import app.helpers.CommonHelpers;
import java.io.File;
import java.util.Objects;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final DownloadClickListener parent;
    public final EpisodeItem episode;
    public final int position;

    public QualityClickListener(DownloadClickListener parent, EpisodeItem episode, int position) {
        this.parent = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadClickListener parent = this.parent;
        EpisodeItem episode = this.episode;
        int position = this.position;
        Objects.requireNonNull(parent);
        // which is the tapped row; it matches the link at the same index because the labels were
        // built in link order.
        String url = episode.getLinks().get(which).getUrl();
        // File name: title without spaces, media id twice and the last path segment of the link
        String tmpFN = CommonHelpers.concatToBuilder(parent.handler.presenter.title.replaceAll("\\s+", ""), "_").append(episode.getMediaId()).append("_").append(episode.getMediaId()).append("_").append(url.substring(url.lastIndexOf('/') + 1)).toString();
        // Only the first character is uppercased: title "one piece", media id 42 and a link ending
        // "/ep1.mp4" give "Onepiece_42_42_ep1.mp4".
        String fileName = tmpFN.substring(0, 1).toUpperCase() + tmpFN.substring(1);
        com.download.library.ResourceRequest z = com.download.library.DownloadImpl.getInstance().with(parent.handler.presenter.activity);
        z.target(new File(parent.handler.presenter.activity.getCacheDir(), fileName));
        z.setOpenBreakPointDownload(true);
        z.quickProgress();
        z.setForceDownload(true);
        z.setEnableIndicator(true);
        z.setParallelDownload(true);
        z.setIcon(R.drawable.notification_smal_size);
        z.url(episode.getLinks().get(which).getUrl());

        z.enqueue(new DownloadListener(parent, episode, fileName, position));
    }
}
