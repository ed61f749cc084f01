package app.search;

import android.view.View;

import app.core.network.model.search.SearchResponse;

import com.galribex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Shows the titles found, or the "no results" view when there are none.
 */
public final class SearchSuccessConsumer implements Consumer<SearchResponse> {
    public final SearchFragment fragment;

    public SearchSuccessConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SearchResponse response) {
        List<Media> found = response.getData();
        fragment.mediaList = found;
        boolean none = found == null || found.isEmpty();
        if (!none) {
            fragment.searchAdapter.addToContent(found, fragment.requireActivity(), fragment.repository, fragment.dataSource);
            fragment.binding.linearSuggested.setVisibility(View.GONE);
        }
        fragment.binding.noResults.setVisibility(none ? View.VISIBLE : View.GONE);
        fragment.binding.linearMovies.setVisibility(none ? View.GONE : View.VISIBLE);
        fragment.binding.rvSearch.setVisibility(none ? View.GONE : View.VISIBLE);
    }
}
