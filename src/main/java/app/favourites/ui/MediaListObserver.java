package app.favourites.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.lifecycle.Observer;

import java.util.List;

import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

/**
 * Observer for the favourites list of {@code MoviesListViewModel} that
 * fills the grid when data is available, or shows a placeholder view
 * when the list is null or empty.
 *
 * <p>On a non-empty emission it hides the placeholder, populates the
 * adapter with the new list and configures the RecyclerView with a
 * {@link GridLayoutManager} (3 columns) and spacing decoration.</p>
 *
 * @see FavouriteMoviesFragment
 */
public final class MediaListObserver implements Observer {
    public final FavouriteMoviesFragment fragment;
    public final FavouriteMoviesAdapter adapter;

    /**
 * Creates the observer tied to the given fragment and adapter.
 *
 * @param fragment the owning fragment for view access
 * @param adapter  the favorites adapter to populate
 */
public MediaListObserver(FavouriteMoviesFragment fragment, FavouriteMoviesAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
 * Updates the grid with the new list, or shows a placeholder when the
 * list is null or empty.
 */
@Override
    public final void onChanged(Object o) {
        // The emission is cast to a raw List, so any other value throws here.
        List mediaList = (List) o;

        // A null or empty list shows the placeholder and empties the grid.
        if (mediaList != null && !mediaList.isEmpty())
        {
            fragment.binding.emptyView.setVisibility(View.GONE);
            // requireActivity throws if the fragment is detached, while the layout manager below
            // uses getActivity, which can return null.
            Context context = fragment.requireActivity();

            adapter.medias = mediaList;
            adapter.context = context;
            adapter.notifyDataSetChanged();
            if (fragment.binding.recyclerView.getAdapter() != adapter) {
                fragment.binding.recyclerView.setAdapter(adapter);
            }

            // Configure a 3-column grid with spacing and fixed item size.
            if (fragment.binding.recyclerView.getLayoutManager() == null) {
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 3));
            }
            // A decoration is added on every non-empty emission. Its span count of 3 must match
            // the grid's 3 columns.
            fragment.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(fragment.getActivity(), 0), true));
            fragment.binding.recyclerView.setHasFixedSize(true);
        }
        else
        {
            // Show the placeholder view.
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            adapter.medias = mediaList;
            adapter.notifyDataSetChanged();
        }
    }
}
