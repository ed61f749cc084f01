/*
 * Shows the observed list in a three-column grid when it has items, and swaps to the empty-state
 * layout when it is null or empty. The list and activity are written straight into the adapter's
 * fields. The adapter is then told to redraw and attached to the RecyclerView.
 */
package app.home.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.favourites.ui.FavouriteMoviesAdapter;

import java.util.List;

public final class GenreListObserver implements Observer {
  public final HomeFragment fragment;
  
  public final LinearLayout emptyView;
  
  public final FavouriteMoviesAdapter adapter;
  
  public final RecyclerView recyclerView;
  
  public GenreListObserver(HomeFragment fragment, LinearLayout emptyView, FavouriteMoviesAdapter adapter, RecyclerView recyclerView) {
    this.fragment = fragment;
    this.emptyView = emptyView;
    this.adapter = adapter;
    this.recyclerView = recyclerView;
  }
  
  @Override
  public final void onChanged(Object o) {
    List list = (List)o;
    // On a null or empty list, the empty view is shown (0 is VISIBLE) and the grid is hidden.
    if (list != null && !list.isEmpty()) {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
      FragmentActivity activity = fragment.requireActivity();
      // Both fields are assigned before notifyDataSetChanged so the rebinding pass reads the new
      // list and the current activity together.
      adapter.medias = list;
      adapter.context = activity;
      adapter.notifyDataSetChanged();
      recyclerView.setAdapter(adapter);
      // The grid's span count of 3 matches the decoration's first argument, and the spacing comes
      // from converting 0 dp to pixels.
      recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
      recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
      recyclerView.setHasFixedSize(true);
    } else {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
  }
}
