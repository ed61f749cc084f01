package app.ui.history;

/**
 * Receives the movie a history row reopens; it keeps the row so the cast menu and source
 * listeners it creates can reach the adapter.
 */
public abstract class WatchingHistoryItemA implements io.reactivex.rxjava3.core.Observer<Object> {
    public final WatchingHistoryAdapter.WatchingHistoryViewHolder holder;

    public WatchingHistoryItemA(WatchingHistoryAdapter.WatchingHistoryViewHolder holder) {
        this.holder = holder;
    }
}
