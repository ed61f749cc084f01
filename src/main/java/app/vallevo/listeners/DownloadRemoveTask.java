/*
 * RxJava Action that, when run, inserts the DownloadTaskListener's record through the repository's
 * download DAO, so it can be run inside a Completable.
 */
package app.vallevo.listeners;

public final class DownloadRemoveTask implements io.reactivex.rxjava3.functions.Action {
    public final DownloadTaskListener holder;
    @Override
    public final void run() {
                holder.holder.repository.downloadDao.insert(holder.record);
    }

    public DownloadRemoveTask(DownloadTaskListener holder) {
        this.holder = holder;
    }
}
