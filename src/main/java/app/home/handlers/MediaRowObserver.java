/*
 * Binds the fourth row of each EpisodeListResponse to the main content adapter, then reveals the
 * content. The adapter gets the list, the activity, the preferences, the repository and the three
 * ad objects. These are the fragment's own instances, so rows and ads use the same settings as the
 * rest of the screen. The response must be non-null.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.DetailsScreen;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import com.galribex.data.local.entity.Media;

import java.util.List;

public final class MediaRowObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public MediaRowObserver(HomeFragment home) { this.home = home; }
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            EpisodeListResponse response = (EpisodeListResponse) data;
            DetailsScreen adapter = f.mediaAdapter;
            List<Media> list = response.getFourthRow();
            FragmentActivity activity = f.requireActivity();
            SharedPreferences preferences = f.preferences;
            MediaRepository2 repository = f.repository;
            AdSettings adSettings = f.adSettings;
            AdConfigProvider adConfigProvider = f.adConfigProvider;
            AdManager adManager = f.adManager;
            adapter.mediaList = list;
            adapter.activity = activity;
            adapter.preferences = preferences;
            adapter.repository = repository;
            adapter.adSettings = adSettings;
            adapter.adConfigProvider = adConfigProvider;
            adapter.adManager = adManager;
            adapter.notifyDataSetChanged();
            // contentShown is set before showContent runs, so the fragment already records the
            // content as shown while it becomes visible.
            f.contentShown = true;
            f.showContent();
    }
}
