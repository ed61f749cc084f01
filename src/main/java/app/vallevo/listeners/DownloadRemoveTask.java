package app.vallevo.listeners;

public final class DownloadRemoveTask implements io.reactivex.rxjava3.functions.Action {
    public final DownloadHolder holder;
    @Override
    public final void run() {
                // Reads the adapter's current download when the task runs, not when it was built.
                holder.adapter.repository.downloadDao.removeDownload(holder.adapter.download);
    }

    public DownloadRemoveTask(DownloadHolder holder) {
        this.holder = holder;
    }
}
