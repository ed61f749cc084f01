/*
 * Loads the series list from each episode-list response into the fragment's series list adapter,
 * then redraws every row. Along with the list it passes the shared preferences, activity and media
 * repository the adapter reads during binding.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.SeriesListAdapter;

public final class TertiaryMediaObserver implements Observer {
  public final HomeFragment fragment;
  
  public TertiaryMediaObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object o) {
    EpisodeListResponse response = (EpisodeListResponse)o;
    SeriesListAdapter adapter = fragment.seriesListAdapter;
    List<Media> list = response.getSeriesList();
    SharedPreferences preferences = fragment.sharedPreferences;
    MediaRepository2 repository = fragment.mediaRepository;
    FragmentActivity activity = fragment.requireActivity();
    // All fields are set before notifyDataSetChanged so the full rebind uses the new list and
    // dependencies.
    adapter.items = list;
    adapter.preferences = preferences;
    adapter.context = activity;
    adapter.repository = repository;
    adapter.notifyDataSetChanged();
  }
}
