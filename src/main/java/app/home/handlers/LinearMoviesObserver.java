/*
 * Shows a paged list as a vertical one-column list in the given RecyclerView through the
 * fragment's linearAdapter. Null lists are skipped. Each non-null list sets a new
 * LinearLayoutManager and adds a spacing decoration whose first argument, 1, matches the single
 * column. It also marks the size as fixed, submits the list and attaches the adapter.
 */
package app.home.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class LinearMoviesObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public final RecyclerView recycler;
    public LinearMoviesObserver(HomeFragment home, RecyclerView recycler) { this.home = home; this.recycler = recycler; }
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            RecyclerView rv = recycler;
            androidx.paging.PagedList c = (androidx.paging.PagedList) data;
            if (c != null) {
                rv.setLayoutManager(new LinearLayoutManager(f.getActivity()));
                rv.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(f.requireActivity(), 0), true));
                rv.setHasFixedSize(true);
                f.linearAdapter.submitList(c);
                rv.setAdapter(f.linearAdapter);
            }
    }
}
