package app.vallevo.listeners;

public final class NestedDownloadRemoveTask implements io.reactivex.rxjava3.functions.Action {
    public final DownloadCallbackTask task;
    @Override
    public final void run() {
            // Same removal as DownloadRemoveTask, reached through the callback task's holder. The
            // download is read when the task runs.
            task.owner.holder.adapter.repository.downloadDao.removeDownload(task.owner.holder.adapter.download);
    }

    public NestedDownloadRemoveTask(DownloadCallbackTask task) {
        this.task = task;
    }
}
