/*
 * Shows a paged list in a three-column grid each time the observed data changes. It uses the
 * fragment's shared paged adapter, which the other grid observers also feed.
 */
package app.home.handlers;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class FirstGridObserver implements Observer {
  public final HomeFragment fragment;
  
  public final RecyclerView recyclerView;
  
  public FirstGridObserver(HomeFragment fragment, RecyclerView recyclerView) {
    this.fragment = fragment;
    this.recyclerView = recyclerView;
  }
  
  @Override
  public final void onChanged(Object o) {
    androidx.paging.PagedList pagedList = (androidx.paging.PagedList)o;
    // A null emission changes nothing. Otherwise layout and spacing are set, then the list is
    // submitted before the adapter is attached, so the adapter already holds the pages when it is
    // set.
    if (pagedList != null) {
      recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
      recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
      fragment.pagedAdapter.submitList(pagedList);
      recyclerView.setAdapter(fragment.pagedAdapter);
    }
  }
}
