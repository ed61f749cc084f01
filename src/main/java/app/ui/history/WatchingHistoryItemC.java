package app.ui.history;

/**
 * Receives the anime episode a history row reopens; it keeps the row so the cast menu and source
 * listeners it creates can reach the adapter.
 */
public abstract class WatchingHistoryItemC implements io.reactivex.rxjava3.core.Observer<Object> {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;

    public WatchingHistoryItemC(WatchingHistoryAdapter.WatchingHistoryViewHolder holder) {
        this.holder = holder;
    }
}
