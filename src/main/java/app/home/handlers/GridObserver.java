/*
 * Lays out a paged list of genre results in a three-column grid each time the observed data
 * changes, handing the list to the fragment's shared genres adapter.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

import androidx.paging.PagedList;

public final class GridObserver implements Observer {
    public final HomeFragment fragment;
    public final RecyclerView recyclerView;

    public GridObserver(HomeFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object data) {
        var fragment = this.fragment;
        var recyclerView = this.recyclerView;
        var adapterData = (PagedList) data;
        // A null emission is ignored, leaving the current grid as it was.
        if (adapterData != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            // Spacing is 0 dp converted to pixels.
            recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
            // The list is submitted before the adapter is attached, so the grid binds with the new
            // data already in place.
            fragment.genresAdapter.submitList(adapterData);
            recyclerView.setAdapter(fragment.genresAdapter);
        }
    }
}
