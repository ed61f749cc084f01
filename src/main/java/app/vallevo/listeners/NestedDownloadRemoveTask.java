package app.vallevo.listeners;

public final class NestedDownloadRemoveTask implements io.reactivex.rxjava3.functions.Action {
    public final InnerDownloadTaskListener task;
    @Override
    public final void run() {
            // Same save as DownloadRemoveTask, reached through the callback task's holder. The
            // download is read when the task runs.
            task.holder.viewHolder.adapter.repository.downloadDao.insert(task.holder.viewHolder.adapter.download);
    }

    public NestedDownloadRemoveTask(InnerDownloadTaskListener task) {
        this.task = task;
    }
}
