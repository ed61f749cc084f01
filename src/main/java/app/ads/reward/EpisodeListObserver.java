/*
 * When an episode list response arrives, sets up the streaming RecyclerView as a horizontal list
 * backed by the fragment's loadingAdapter. It then hands that adapter the streaming list, the
 * context and the fragment's settings objects, and rebinds every row.
 */
package app.ads.reward;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.Observer;

import app.data.model.EpisodeListResponse;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public final class EpisodeListObserver implements Observer<EpisodeListResponse> {

    public final StreamingFragment fragment;

    public EpisodeListObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(EpisodeListResponse episodes) {
        StreamingFragment fragment = this.fragment;
        fragment.binding.streamingRecyclerView.setAdapter(fragment.loadingAdapter);
        fragment.binding.streamingRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // This second layout manager replaces the vertical one set just above, so the list ends up
        // horizontal.
        fragment.binding.streamingRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // One span with 0 dp spacing, including edges.
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0), true);
        fragment.binding.streamingRecyclerView.addItemDecoration(itemDecoration);
        fragment.binding.streamingRecyclerView.setHasFixedSize(true);
        EpisodeAdapter3 adapter = fragment.loadingAdapter;
        Context context = fragment.getContext();
        adapter.mediaList = episodes.getStreamingList();
        adapter.context = context;
        adapter.prefsRepo = fragment.config;
        adapter.streamRepo = fragment.sessionStore;
        // configRepo must be in place before notifyDataSetChanged, because every bind reads the ad
        // settings from it.
        adapter.configRepo = fragment.appPreferences;
        adapter.preferences = fragment.prefs;
        // Rebinds all rows, which also reruns the adapter's ad preparation for each bound card.
        adapter.notifyDataSetChanged();
    }
}
