/*
 * Runs a pull-to-refresh of the home screen. It shows the loading overlay at full opacity and
 * drops the snap helper and fling listener from the content list. It detaches from mediaAdapter
 * the data observer held by the refresh adapter, then asks the fragment to reload. The spinner is
 * stopped on a fixed timer, not when the reload ends.
 */
package app.home.handlers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment home;
    public HomeRefreshListener(HomeFragment home) { this.home = home; }
    @Override public final void onRefresh() {
            HomeFragment f = home;
            f.binding.loadingView.setVisibility(View.VISIBLE);
            f.binding.loadingView.setAlpha(1.0f);
            f.snapHelper = null;
            f.binding.contentRecycler.setOnFlingListener(null);
            f.mediaAdapter.unregisterAdapterDataObserver(f.binding.refreshAdapter.getAdapterDataObserver());
            f.reloadContent();
            // stop the refresh indicator after two seconds
            new Handler(Looper.getMainLooper()).postDelayed(new StopRefreshRunnable(f), 2000L);
    }
}
