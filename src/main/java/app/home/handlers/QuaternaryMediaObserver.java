/*
 * Loads the media list from each episode-list response into the fragment's media row adapter, then
 * redraws every row. Along with the list, the adapter receives the shared preferences, activity
 * and media repository it reads while binding.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.MediaAdapter;

public final class QuaternaryMediaObserver implements Observer {
  public final HomeFragment fragment;
  
  public QuaternaryMediaObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object o) {
    EpisodeListResponse response = (EpisodeListResponse)o;
    MediaAdapter adapter = fragment.mediaRowAdapter;
    List<Media> list = response.getMediaList();
    SharedPreferences preferences = fragment.sharedPreferences;
    MediaRepository2 repository = fragment.mediaRepository;
    FragmentActivity activity = fragment.requireActivity();
    // Fields are filled in before notifyDataSetChanged, so rows rebind against the new list,
    // context and repository at once.
    adapter.items = list;
    adapter.preferences = preferences;
    adapter.context = activity;
    adapter.repository = repository;
    adapter.notifyDataSetChanged();
  }
}
