package app.vallevo.listeners;

public final class DownloadRemoveTask implements p.d.o.e.a_2 {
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
