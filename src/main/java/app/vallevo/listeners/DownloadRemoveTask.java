package app.vallevo.listeners;

public final class DownloadRemoveTask implements io.reactivex.rxjava3.functions.Action {
    public final DownloadTaskListener holder;
    @Override
    public final void run() {
                // Reads the adapter's current download when the task runs, not when it was built.
                holder.holder.repository.downloadDao.insert(holder.holder.download);
    }

    public DownloadRemoveTask(DownloadTaskListener holder) {
        this.holder = holder;
    }
}
