/*
 * Turns off the swipe-refresh spinner; HomeRefreshListener posts it two seconds after a refresh
 * starts.
 */
package app.home.handlers;

public final class StopRefreshRunnable implements Runnable {
    public final HomeFragment home;
    public StopRefreshRunnable(HomeFragment home) { this.home = home; }
    @Override public final void run() { this.home.binding.swipeRefresh.setRefreshing(false); }
}
