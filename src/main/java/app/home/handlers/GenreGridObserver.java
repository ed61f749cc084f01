/*
 * Shows a paged list in a three-column grid inside the given RecyclerView through the fragment's
 * gridAdapter, which other grid observers also use. A null list is ignored. Each non-null update
 * installs a new GridLayoutManager and adds a spacing decoration of 0 dp, which is 0 px on any
 * screen. It then submits the list and attaches the adapter.
 */
package app.home.handlers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class GenreGridObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public final RecyclerView recycler;
    public GenreGridObserver(HomeFragment home, RecyclerView recycler) { this.home = home; this.recycler = recycler; }
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            RecyclerView rv = recycler;
            androidx.paging.PagedList c = (androidx.paging.PagedList) data;
            if (c != null) {
                rv.setLayoutManager(new GridLayoutManager(f.requireActivity(), 3));
                rv.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(f.requireActivity(), 0), true));
                f.gridAdapter.submitList(c);
                rv.setAdapter(f.gridAdapter);
            }
    }
}
