/*
 * Loads the chosen list from each episode-list response into the fragment's chosen-media adapter
 * along with the activity, then redraws all rows. Unlike the other media observers, it passes no
 * preferences or repository.
 */
package app.home.handlers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.data.model.EpisodeListResponse;
import app.details.ui.ChosenMediaAdapter;

public final class QuinaryMediaObserver implements Observer {
  public final HomeFragment fragment;
  
  public QuinaryMediaObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object o) {
    EpisodeListResponse response = (EpisodeListResponse)o;
    ChosenMediaAdapter adapter = fragment.chosenMediaAdapter;
    List<Media> list = response.getChosenList();
    FragmentActivity activity = fragment.requireActivity();
    // List and context are set first so the full rebind triggered next reads them.
    adapter.items = list;
    adapter.context = activity;
    adapter.notifyDataSetChanged();
  }
}
