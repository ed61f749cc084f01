/*
 * RxJava Action that saves the adapter's history entry through the history DAO. It reads
 * adapter.history when run, not when built, so it saves whatever entry is set at that time.
 */
package app.vallevo.listeners;

public final class HistorySaveTask implements io.reactivex.rxjava3.functions.Action {
    public final EpisodeAdapter.StreamSelector.Option holder;
    @Override
    public final void run() {
               holder.owner.adapter.repository.historyDao.saveHistory(holder.owner.adapter.history);
    }

    public HistorySaveTask(EpisodeAdapter.StreamSelector.Option holder) {
        this.holder = holder;
    }
}
