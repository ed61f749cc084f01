package app.search;

import android.view.View;

import app.data.model.EpisodeListResponse;

import androidx.lifecycle.Observer;

/**
 * Shows the suggested titles the view model loaded until a search replaces them.
 */
public final class CloseDialogClickListener implements Observer<EpisodeListResponse> {
    public final SearchFragment fragment;

    public CloseDialogClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(EpisodeListResponse response) {
        fragment.searchAdapter.addToContent(response.getMediaList(), fragment.requireActivity(), fragment.repository, fragment.dataSource);
        fragment.binding.linearSuggested.setVisibility(View.VISIBLE);
    }
}
