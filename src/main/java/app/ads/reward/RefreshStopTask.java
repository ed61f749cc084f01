/*
 * Stops the fragment's swipe-refresh spinner when run after a delay.
 */
package app.ads.reward;

public final class RefreshStopTask implements Runnable {
    public final StreamingFragment host;

    public RefreshStopTask(StreamingFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void run() {
        // The call is skipped when the binding is null by then.
        if (host.binding != null) {
            host.binding.swipeContainer.setRefreshing(false);
        }
    }
}
