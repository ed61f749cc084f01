/*
 * Downloads the video the user picked from an episode's video list into the app cache, with a
 * notification icon, resume support and parallel download. Progress goes to an
 * InnerDownloadTaskListener built with the same file name and index.
 */
package app.vallevo.listeners;

import android.content.DialogInterface;

import anime9.com.R;

import app.data.model.episode.EpisodeItem;

import java.io.File;

public final class DownloadOptionClickListener implements DialogInterface.OnClickListener {
    public final DownloadOptionsHolder owner;
    public final EpisodeItem item;
    public final int index;
    @Override
    public final void onClick(DialogInterface dialog, int it) {
        EpisodeItem item = this.item;
        int index = this.index;
                // it is the picked row and is used as an index into getVideos, so the dialog's
                // rows must follow the video order.
                String url = item.getVideos().get(it).getUrl();
                // The name is the adapter's tmdbId, an underscore, and the URL's last path
                // segment. For tmdbId 42 and a URL ending in /ep1.mp4 it is 42_ep1.mp4. A URL with
                // no slash keeps its whole text, because lastIndexOf returns -1 and substring
                // starts at 0.
                String filname =owner.holder.adapter.tmdbId + "_" +
                        url.substring(url.lastIndexOf('/') + 1);
                // Only the first character is upper-cased. The concatenation always holds at least
                // the underscore, so substring(0, 1) has a character to take.
                String fileName = (filname.substring(0, 1).toUpperCase() + filname.substring(1));
                com.download.library.ResourceRequest request = com.download.library.DownloadImpl.getInstance().with(owner.holder.adapter.context);
                request.target(new File(owner.holder.adapter.context.getCacheDir(), fileName));
                request.setOpenBreakPointDownload(true);

                request.quickProgress();
                request.setForceDownload(true);
                request.setEnableIndicator(true);
                request.setParallelDownload(true);
                request.setIcon(R.drawable.notification_smal_size);
                request.url(item.getVideos().get(it).getUrl());

                request.enqueue(new InnerDownloadTaskListener(
                        owner,
                        item, fileName, index));
            }

    public DownloadOptionClickListener(DownloadOptionsHolder owner, EpisodeItem item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }
}
