package app.ui.history;

/**
 * Receives the episode a history row reopens; it keeps the row so the cast menu and source
 * listeners it creates can reach the adapter.
 */
public abstract class WatchingHistoryItemB implements io.reactivex.rxjava3.core.Observer<Object> {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;

    public WatchingHistoryItemB(WatchingHistoryAdapter.WatchingHistoryViewHolder holder) {
        this.holder = holder;
    }
}
