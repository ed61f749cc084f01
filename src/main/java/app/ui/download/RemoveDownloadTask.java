/*
 * Deletes one download's database row through the repository that the holder's adapter holds. It
 * runs as the RxJava Action inside the Completable that DeleteDownloadListener subscribes on the
 * IO scheduler, so the DAO call stays off the main thread.
 */
package app.ui.download;

import com.galribex.data.local.entity.Download;

import java.util.Objects;

import app.data.repository.MediaRepository2;
import app.ui.download.DownloadAdapter.DownloadViewHolder;
import io.reactivex.rxjava3.functions.Action;
import timber.log.Timber;

public final class RemoveDownloadTask implements Action {
    public final DownloadViewHolder holder;
    public final Download download;

    @Override
    public final void run() {
        DownloadViewHolder downloadViewHolder = this.holder;
        final Download download = this.download;
        MediaRepository2 database = downloadViewHolder.adapter.database;
        // A null repository throws here, before anything is logged or deleted.
        Objects.requireNonNull(database);
        Timber.d("Removing %s to database", download.title2);
        // The row to remove is identified by the Download passed to deleteDownload.
        database.downloadDao.deleteDownload(download);
    }

    public RemoveDownloadTask(DownloadViewHolder holder, Download download) {
        this.holder = holder;
        this.download = download;
    }
}
