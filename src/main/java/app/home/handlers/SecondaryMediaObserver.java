/*
 * Loads the movie row list from each episode-list response into the fragment's movie row adapter,
 * then redraws every row. With the list it passes the shared preferences, media repository and
 * activity the adapter reads while binding.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.MovieRowAdapter;

public final class SecondaryMediaObserver implements Observer {
  public final HomeFragment fragment;
  
  public SecondaryMediaObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object o) {
    EpisodeListResponse response = (EpisodeListResponse)o;
    MovieRowAdapter adapter = fragment.movieRowAdapter;
    List<Media> list = response.getMovieRowList();
    SharedPreferences preferences = fragment.sharedPreferences;
    MediaRepository2 repository = fragment.mediaRepository;
    FragmentActivity activity = fragment.requireActivity();
    // Assigning all fields before notifyDataSetChanged ensures rows rebind against the new list
    // and dependencies together.
    adapter.items = list;
    adapter.preferences = preferences;
    adapter.repository = repository;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
