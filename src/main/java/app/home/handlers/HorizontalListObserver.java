/*
 * Loads the horizontal list from each episode-list response into the fragment's horizontal
 * adapter. It shows the surrounding section only while that adapter reports rows. The RecyclerView
 * is configured first. The adapter then receives the list plus the activity, the fragment's ad
 * manager, ad config provider, ad settings and shared preferences. Only then does it redraw and
 * get measured.
 */
package app.home.handlers;

import android.view.View;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.data.local.entity.Media;

import java.util.List;

import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.ads.reward.HorizontalMediaAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import app.data.model.EpisodeListResponse;

public final class HorizontalListObserver implements Observer {
  public final HomeFragment fragment;
  
  public HorizontalListObserver(HomeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onChanged(Object o) {
    EpisodeListResponse response = (EpisodeListResponse)o;
    fragment.binding.horizontalRecyclerView.setAdapter(fragment.horizontalAdapter);
    // Orientation 0 is LinearLayoutManager.HORIZONTAL and items are not reversed. Below, the
    // decoration uses one span and zero spacing, and four off-screen item views are kept in the
    // cache.
    fragment.binding.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), 0, false));
    fragment.binding.horizontalRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(fragment.requireActivity(), 0), true));
    fragment.binding.horizontalRecyclerView.setHasFixedSize(true);
    fragment.binding.horizontalRecyclerView.setItemViewCacheSize(4);
    HorizontalMediaAdapter adapter = fragment.horizontalAdapter;
    FragmentActivity activity = fragment.requireActivity();
    List<Media> list = response.getHorizontalList();
    AdManager adManager = fragment.adManager;
    AdConfigProvider adConfigProvider = fragment.adConfigProvider;
    AdSettings settings = fragment.adSettings;
    SharedPreferences preferences = fragment.sharedPreferences;
    // Every dependency is copied onto the adapter before notifyDataSetChanged, because binding
    // reads them from these fields rather than from the fragment.
    adapter.items = list;
    adapter.context = activity;
    adapter.adManager = adManager;
    adapter.adConfigProvider = adConfigProvider;
    adapter.settings = settings;
    adapter.preferences = preferences;
    adapter.notifyDataSetChanged();
    // Hide the whole section when there is nothing to show
    if (fragment.horizontalAdapter.getItemCount() == 0) {
      fragment.binding.horizontalLayout.setVisibility(View.GONE);
    } else {
      fragment.binding.horizontalLayout.setVisibility(View.VISIBLE);
    }
  }
}
