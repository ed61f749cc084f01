package app.download.ui;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action that stores the adapter's current {@code Download} through the
 * download DAO of {@link DownloadAdapter#repository}.
 *
 * <p>Created and dispatched from {@link DownloadCallback} once a download
 * result is received.</p>
 *
 * @see DownloadCallback
 * @see DownloadAdapter
 */
public final class SaveDownloadTask implements Action {
    /**
     * Only the adapter's state is read, and only when run executes, so the Download stored is
     * whatever currentDownload holds at that moment, not when the task was built.
     */
    public final DownloadCallback callback;

    /**
 * Creates a save task bound to the given callback, which carries the
 * adapter whose repository will be used to store the download.
 *
 * @param callback the callback holding a reference to the {@link DownloadAdapter}
 */
public SaveDownloadTask(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
 * Inserts the current {@code currentDownload} through the repository.
 */
@Override
public final void run()
    {
        // Persist the download entity via the repository.
        callback.adapter.outer.repository.downloadDao.insert(callback.adapter.outer.currentDownload);
    }
}
