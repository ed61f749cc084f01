/*
 * Handles the swipe-to-refresh gesture on the streaming fragment: it resets the loading and
 * no-results views, detaches list helpers tied to the old data, asks the fragment to reload, and
 * schedules the swipe spinner to stop.
 */
package app.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StreamingFragment host;

    public RefreshListener(StreamingFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onRefresh() {
        StreamingFragment fragment = this.host;
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setAlpha(1.0F);
        fragment.binding.noResults.setVisibility(View.GONE);
        // Detach the snap helper and indicator before the list is reloaded
        fragment.snapHelper = null;
        fragment.binding.featuredRecycler.setOnFlingListener(null);
        // Once unregistered, the indicator stops receiving this adapter's change events while the
        // content is reloaded.
        fragment.contentAdapter.unregisterAdapterDataObserver(fragment.binding.indicator.getAdapterDataObserver());
        fragment.loadContent();
        // The spinner is stopped after a fixed two seconds on the main thread, whether or not
        // loadContent has finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshStopTask(fragment), 2000L);
    }
}
