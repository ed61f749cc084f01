/*
 * Handles a choice in the quality dialog. The clicked position selects a stream source, and a file
 * name is built from the series title, episode name and the link's last path segment. A download
 * into the app cache directory is then queued, with DownloadTaskListener reporting back for this
 * episode and index.
 */
package app.vallevo.listeners;

import android.content.DialogInterface;

import anime9.com.R;

import java.io.File;

import app.data.model.episode.EpisodeItem;
import media.stream.StreamSource;
import app.helpers.CommonHelpers;

public final class QualityDownloadClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter outer;
    public final EpisodeItem source;
    public final int index;

    public QualityDownloadClickListener(EpisodeAdapter outer, EpisodeItem source, int index) {
        this.outer = outer;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeAdapter adapter = this.outer;
        EpisodeItem source = this.source;
        int index = this.index;


        // Position i indexes getSources() directly, so the dialog's items must be in the same
        // order as the sources.
        String link = ((StreamSource) source.getSources().get(i)).getLink();
        // Whitespace is stripped from the series title. lastIndexOf(47) finds the last '/', so a
        // link ending in /ep1.mp4 contributes ep1.mp4; a link with no '/' gives -1, and the whole
        // link is used.
        String concat = CommonHelpers.concatToBuilder(adapter.seriesTitle.replaceAll("\\s+", ""), "_")
                .append(source.getName())
                .append("_")
                .append(source.getName())
                .append("_")
                .append(link.substring(link.lastIndexOf(47) + 1))
                .toString();
        // Only the first character is uppercased. The literal underscores guarantee concat has at
        // least one character to take.
        String fileName = concat.substring(0, 1).toUpperCase() + concat.substring(1);
        com.download.library.ResourceRequest builder = com.download.library.DownloadImpl.getInstance().with(adapter.context);
        builder.target(new File(adapter.context.getCacheDir(), fileName));
        builder.setForceDownload(true);
        builder.setEnableIndicator(true);
        builder.setParallelDownload(true);
        builder.setIcon(R.drawable.notification_smal_size);

        String url = ((StreamSource) source.getSources().get(i)).getLink();
        builder.url(url);
        builder.enqueue(new DownloadTaskListener(adapter, source, fileName, index));
    }
}
