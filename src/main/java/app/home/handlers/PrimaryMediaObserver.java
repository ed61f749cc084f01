/*
 * Loads the movie list from each episode-list response into the fragment's movie list adapter,
 * then redraws every row. Along with the list, the adapter receives the shared preferences, media
 * repository and activity it reads while binding.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.MovieListAdapter;

public final class PrimaryMediaObserver implements Observer {
  public final HomeFragment fragment;
  
  public PrimaryMediaObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object o) {
    EpisodeListResponse response = (EpisodeListResponse)o;
    MovieListAdapter adapter = fragment.movieListAdapter;
    List<Media> list = response.getMovieList();
    SharedPreferences preferences = fragment.sharedPreferences;
    MediaRepository2 repository = fragment.mediaRepository;
    FragmentActivity activity = fragment.requireActivity();
    // Every field is assigned before notifyDataSetChanged so the rebinding pass sees the new list
    // and its dependencies together.
    adapter.items = list;
    adapter.preferences = preferences;
    adapter.repository = repository;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
