package app.vallevo.listeners;

public final class NestedDownloadRemoveTask implements io.reactivex.rxjava3.functions.Action {
    public final InnerDownloadTaskListener task;
    @Override
    public final void run() {
            // Same save as DownloadRemoveTask, reached through the callback task's holder.
            task.holder.viewHolder.adapter.repository.downloadDao.insert(task.record);
    }

    public NestedDownloadRemoveTask(InnerDownloadTaskListener task) {
        this.task = task;
    }
}
