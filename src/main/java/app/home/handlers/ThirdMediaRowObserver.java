/*
 * Feeds the third row of each EpisodeListResponse into the fragment's thirdRowAdapter. On every
 * change the adapter's mediaList, preferences, repository and activity are replaced from the
 * fragment, then notifyDataSetChanged rebinds the whole row. The response must be non-null, and
 * the fragment must be attached, since requireActivity throws IllegalStateException otherwise.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.PosterAdapter;
import com.galribex.data.local.entity.Media;

import java.util.List;

public final class ThirdMediaRowObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public ThirdMediaRowObserver(HomeFragment home) { this.home = home; }
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            EpisodeListResponse response = (EpisodeListResponse) data;
            PosterAdapter adapter = f.thirdRowAdapter;
            List<Media> list = response.getThirdRow();
            SharedPreferences preferences = f.preferences;
            MediaRepository2 repository = f.repository;
            FragmentActivity activity = f.requireActivity();
            adapter.mediaList = list;
            adapter.preferences = preferences;
            adapter.repository = repository;
            adapter.activity = activity;
            adapter.notifyDataSetChanged();

    }
}
