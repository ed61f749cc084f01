/*
 * Swaps the loading overlay for the content: the content layout becomes VISIBLE and the loading
 * view GONE in one run.
 */
package app.home.handlers;

import android.view.View;

public final class ShowContentRunnable implements Runnable {
    public final HomeFragment home;
    public ShowContentRunnable(HomeFragment home) { this.home = home; }
    @Override public final void run() { home.binding.contentLayout.setVisibility(View.VISIBLE); home.binding.loadingView.setVisibility(View.GONE); }
}
