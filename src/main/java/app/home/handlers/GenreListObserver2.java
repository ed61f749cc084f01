/*
 * Pushes the watching-history list into the fragment's history adapter and sets up the horizontal
 * history strip. The list goes into adapter.histories and notifyDataSetChanged rebinds it. The
 * recycler then gets the adapter, a horizontal LinearLayoutManager and a spacing decoration, each
 * only if it is missing. The title and container are then hidden or shown.
 */
package app.home.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.history.WatchingHistoryAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import java.util.List;

public final class GenreListObserver2 implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public GenreListObserver2(HomeFragment home) {this.home = home;}
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            List list = (List) data;
            WatchingHistoryAdapter adapter = f.watchingHistoryAdapter;
            adapter.histories = list;
            adapter.notifyDataSetChanged();
            // Adapter, layout manager and decoration are set once, so an update keeps the scroll position.
            if (f.binding.historyRecycler.getAdapter() != f.watchingHistoryAdapter) {
                f.binding.historyRecycler.setAdapter(f.watchingHistoryAdapter);
            }
            if (f.binding.historyRecycler.getLayoutManager() == null) {
                f.binding.historyRecycler.setLayoutManager(new LinearLayoutManager(f.requireActivity(), RecyclerView.HORIZONTAL, false));
            }
            if (f.binding.historyRecycler.getItemDecorationCount() == 0) {
                f.binding.historyRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(f.requireActivity(), 0), true));
            }
            // The cache of 8 off-screen item views and the fixed-size flag are set again on every
            // update with the same values.
            f.binding.historyRecycler.setItemViewCacheSize(8);
            f.binding.historyRecycler.setHasFixedSize(true);

            // Visibility follows the adapter's count, not the list itself. When the adapter
            // reports 0 items, both views go GONE, so the strip takes no space. A count of 1 or
            // more makes both VISIBLE.
            if (f.watchingHistoryAdapter.getItemCount() == 0) {
                f.binding.historyTitle.setVisibility(View.GONE);
                f.binding.historyContainer.setVisibility(View.GONE);
            } else {
                f.binding.historyTitle.setVisibility(View.VISIBLE);
                f.binding.historyContainer.setVisibility(View.VISIBLE);
            }

    }
}
