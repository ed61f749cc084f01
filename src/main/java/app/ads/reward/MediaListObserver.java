/*
 * Copies each episode list the observer receives into the fragment's featured adapter and redraws
 * the list.
 */
package app.ads.reward;

import androidx.lifecycle.Observer;

import app.data.model.EpisodeListResponse;

public final class MediaListObserver implements Observer {
    public final StreamingFragment host;

    public MediaListObserver(StreamingFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        StreamingFragment fragment = this.host;
        EpisodeListResponse response = (EpisodeListResponse) value;
        FeaturedAdapter adapter = fragment.contentAdapter;
        adapter.mediaList = response.getMediaList();
        // The adapter's whole list reference is swapped, so a full data-set change is signalled
        // rather than item-level updates.
        adapter.notifyDataSetChanged();
    }
}
