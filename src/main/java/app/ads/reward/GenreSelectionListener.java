/*
 * Handles a genre picked in the spinner: it hides the spinner, shows the results area titled with
 * the genre name and lays the results out in two columns. It then feeds the genre id into the
 * genres view model and observes the paged results that the query maps to.
 */
package app.ads.reward;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callbacks.StreamingGenresPagedListFactory;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;

    public GenreSelectionListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        fragment.binding.genresSpinner.setVisibility(View.GONE);
        fragment.binding.genreResultsLayout.setVisibility(View.VISIBLE);
        // The spinner's adapter must supply Genre items, or this cast throws.
        final com.galribex.data.model.genres.Genre s = ((com.galribex.data.model.genres.Genre) adapterView.getItemAtPosition(position));
        final int query = s.getId();
        final String query_title = s.getName();
        fragment.binding.selectedGenre.setText(query_title);
        fragment.binding.genreResultsRecyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
        // The decoration is added only when none exists, so picking several genres in turn does
        // not stack spacing.
        if (fragment.binding.genreResultsRecyclerView.getItemDecorationCount() == 0) {
            fragment.binding.genreResultsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment.getContext(), 1), true));
        }
        fragment.binding.genreResultsRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // Observers on the previous result LiveData are removed first, so the results of an
        // earlier genre stop reaching the list.
        if (fragment.genreResults != null) {
            fragment.genreResults.removeObservers(fragment.getViewLifecycleOwner());
        }
        // The id is stored as text; for example, genre id 28 becomes the query "28". switchMap
        // delivers the current query value once the new LiveData is observed.
        fragment.genresViewModel
                .genreQuery.setValue(String.valueOf(query));
        fragment.genreResults = androidx.lifecycle.Transformations.switchMap(
                        fragment.genresViewModel.genreQuery,
                        new StreamingGenresPagedListFactory(fragment.genresViewModel));
        // The observer receives this listener and the genre title.
        fragment.genreResults.observe(fragment.getViewLifecycleOwner(), new SearchResultsObserver(this, query_title));


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
