/*
 * Inserts the adapter's current History entry into the history DAO when run, reading both through
 * the details holder.
 */
package app.details.ui;

import app.data.repository.MediaRepository2;

import com.galribex.data.local.entity.History;

public final class SaveHistoryTask implements io.reactivex.rxjava3.functions.Action {
    public final DetailsScreen.DetailsScreenHolder holder;

    public SaveHistoryTask(DetailsScreen.DetailsScreenHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        var adapter = this.holder.adapter;
        MediaRepository2 repository = adapter.repository;
        // The history is read when run, not when the task is built, so whatever entry the adapter
        // holds at execution time is the one stored.
        History history = adapter.history;
        repository.historyDao.insert(history);
    }
}
