/*
 * Writes one Download entity to the local download table through the presenter's repository;
 * DownloadCallback builds this task and runs it on the IO scheduler once the IMDb id lookup ends.
 */
package anime.details.listeners;

import com.galribex.data.local.entity.Download;

/**
 * Task that saves the download entity.
 */
public final class EnqueueDownloadTask implements io.reactivex.rxjava3.functions.Action {

    public final DownloadCallback parent;
    public final Download download;

    public EnqueueDownloadTask(DownloadCallback parent, Download download) {
        this.parent = parent;
        this.download = download;
    }

    @Override
    public final void run() {
        parent.outer.outer.mediaRepository.downloadDao.addDownload(download);
    }
}
