package app.search;

import android.view.View;

import app.data.model.EpisodeListResponse;

/**
 * Empties the search box, hides the results and brings the suggestions back.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public ClearClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.etSearch.getText().clear();
        fragment.binding.rvSearch.setVisibility(View.GONE);
        fragment.binding.linearMovies.setVisibility(View.GONE);
        fragment.binding.noResults.setVisibility(View.GONE);
        EpisodeListResponse suggested = fragment.viewModel.searchResults.getValue();
        if (suggested != null) {
            new CloseDialogClickListener(fragment).onChanged(suggested);
        }
        fragment.hideKeyboard();
    }
}
