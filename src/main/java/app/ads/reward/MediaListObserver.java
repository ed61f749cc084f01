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
        MediaAdapter adapter = fragment.adapter;
        // Replaces the whole list, so every row is rebound instead of being animated per item.
        adapter.items = response.getItems();
        adapter.notifyDataSetChanged();
    }
}
