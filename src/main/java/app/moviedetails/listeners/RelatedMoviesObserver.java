/*
 * Renders related titles whenever the related LiveData emits. Each emission builds a fresh adapter
 * from the response's media list, installs it on the horizontal related list, and toggles the
 * empty view based on the item count.
 */
package app.moviedetails.listeners;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.ui.moviedetails.MovieDetailsActivity;

import androidx.lifecycle.Observer;

import app.data.model.EpisodeListResponse;
import app.download.ui.RelatedsAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class RelatedMoviesObserver implements Observer {
    public final MovieDetailsActivity activity;

    public RelatedMoviesObserver(MovieDetailsActivity relatedMoviesObserver) {
        activity = relatedMoviesObserver;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        EpisodeListResponse response = (EpisodeListResponse) obj;
        // A new adapter replaces the previous one on each emission and is stored on the activity
        // for later access.
        RelatedsAdapter adapter = new RelatedsAdapter();
        activity.relatedsAdapter = adapter;
        adapter.relateds = response.getMediaList();
        adapter.notifyDataSetChanged();
        activity.binding.relatedRecyclerView.setAdapter(activity.relatedsAdapter);
        activity.binding.relatedRecyclerView.setHasFixedSize(true);
        activity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the items are not laid out in
        // reverse.
        activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, 0, false));
        // Each emission adds another spacing decoration to the same RecyclerView.
        activity.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));
        // The empty view shows when the list has zero items, for example when the response list is
        // empty.
        if (activity.relatedsAdapter.getItemCount() == 0) {
            activity.binding.relatedEmptyView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.relatedEmptyView.setVisibility(View.GONE);
        }
    }
}
