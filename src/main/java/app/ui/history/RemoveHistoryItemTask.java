/*
 * Deletes one history row through the adapter's repository DAO and logs its title.
 */
package app.ui.history;

import com.galribex.data.local.entity.History;

import app.data.repository.MediaRepository2;

public final class RemoveHistoryItemTask implements io.reactivex.rxjava3.functions.Action {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;
    public final History history;

    public RemoveHistoryItemTask(WatchingHistoryAdapter.WatchingHistoryViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public final void run() {
        MediaRepository2 repository = holder.adapter.repository;
        timber.log.Timber.d("Removing %s to database", history.title3);
        repository.historyDao.deleteHistory(history);
    }
}
