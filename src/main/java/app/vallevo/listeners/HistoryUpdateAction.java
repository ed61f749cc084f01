/*
 * RxJava Action that writes the episode adapter's history object through the repository's history
 * DAO. The history is read when run() executes, not at construction, so whatever is set on the
 * adapter at that moment is what gets updated.
 */
package app.vallevo.listeners;

import com.galribex.data.local.entity.History;

import app.data.repository.MediaRepository2;
import io.reactivex.rxjava3.functions.Action;

public final class HistoryUpdateAction implements Action {
    public final EpisodeAdapter.EpisodeHolder.Callback outer;

    public HistoryUpdateAction(EpisodeAdapter.EpisodeHolder.Callback outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        EpisodeAdapter.EpisodeHolder.Callback callback = this.outer;


        EpisodeAdapter adapter = callback.holder.adapter;
        MediaRepository2 repository = adapter.repository;
        History history = adapter.history;

        repository.historyDao.updateHistory(history);
    }
}
