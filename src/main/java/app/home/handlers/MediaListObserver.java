/*
 * Fills the fragment's anime adapter from an episode list response: replaces its items with the
 * response's media, gives it the fragment's activity and preferences, then redraws it.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import anime.details.listeners.MediaAdapter;

import app.data.model.EpisodeListResponse;

import com.galribex.data.local.entity.Media;

import java.util.List;

public final class MediaListObserver implements Observer {
    public final HomeFragment fragment;

    public MediaListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        var fragment = this.fragment;
        var response = (EpisodeListResponse) data;
        MediaAdapter adapter = fragment.animeAdapter;
        List<Media> movies = response.getMedia();
        FragmentActivity activity = fragment.requireActivity();
        SharedPreferences preferences = fragment.prefs;
        // The list reference is assigned directly, so the adapter shows exactly the response's
        // list.
        adapter.items = movies;
        adapter.context = activity;
        adapter.preferences = preferences;
        // A full data-set change is signalled because the whole list is swapped, not individual
        // items.
        adapter.notifyDataSetChanged();
    }
}
