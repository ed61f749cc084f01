/*
 * Mirrors the episode list observer, but for the media RecyclerView: it installs the fragment's
 * footerAdapter in a horizontal layout. The adapter gets the response's media list rather than its
 * streaming list, plus the context and settings objects, and then rebinds.
 */
package app.ads.reward;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import app.data.model.EpisodeListResponse;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class GenreListObserver implements Observer<EpisodeListResponse> {
    public final StreamingFragment fragment;

    public GenreListObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(EpisodeListResponse episodes) {
        StreamingFragment fragment = this.fragment;
        fragment.binding.mediaRecyclerView.setAdapter(fragment.footerAdapter);
        fragment.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // Replaces the vertical layout manager set on the line before, leaving a horizontal list.
        fragment.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A single span with zero spacing.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0), true);
        fragment.binding.mediaRecyclerView.addItemDecoration(itemDecoration);
        fragment.binding.mediaRecyclerView.setHasFixedSize(true);
        EpisodeAdapter3 adapter = fragment.footerAdapter;
        Context it = fragment.getContext();
        adapter.mediaList = episodes.getMediaList();
        adapter.context = it;
        adapter.prefsRepo = fragment.config;
        adapter.streamRepo = fragment.sessionStore;
        // The adapter reads configRepo on each bind, so it is assigned before the refresh below.
        adapter.configRepo = fragment.appPreferences;
        adapter.preferences = fragment.prefs;
        adapter.notifyDataSetChanged();
    }
}
