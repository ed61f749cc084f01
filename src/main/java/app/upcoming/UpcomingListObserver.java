/*
 * Pushes each emitted EpisodeListResponse into the UpcomingAdapter and switches UpcomingFragment
 * from its loading state to its content state.
 */
package app.upcoming;

import android.view.View;

import app.data.model.EpisodeListResponse;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class UpcomingListObserver implements Observer {
    public final UpcomingFragment fragment;
    public final UpcomingAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        UpcomingFragment fragment = this.fragment;
        UpcomingAdapter adapter = this.adapter;
        EpisodeListResponse value = (EpisodeListResponse) obj;
        Objects.requireNonNull(fragment);
        // A null list from getItems() counts as zero items in getItemCount, so it shows the
        // empty-state layout below.
        adapter.items = value.getItems();
        adapter.notifyDataSetChanged();
        // The empty-state layout is toggled on every emission, so a later non-empty list hides it
        // again.
        if (adapter.getItemCount() == 0) {
            fragment.binding.noMoviesLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.noMoviesLayout.setVisibility(View.GONE);
        }

        // Set a flag for data loaded
        fragment.dataLoaded = true;

        // Hide the progress bar and show the content
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    public UpcomingListObserver(UpcomingFragment upcomingFragment, UpcomingAdapter upcomingAdapter) {
        this.fragment = upcomingFragment;
        this.adapter = upcomingAdapter;
    }
}
