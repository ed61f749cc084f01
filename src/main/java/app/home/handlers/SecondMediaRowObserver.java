/*
 * Feeds the second row of each EpisodeListResponse into the fragment's secondRowAdapter. Every
 * change sets the adapter's items together with the fragment's preferences, activity and
 * repository. notifyDataSetChanged then rebinds the whole row. The response must be non-null, and
 * the fragment must be attached, or requireActivity throws IllegalStateException.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.PosterListAdapter;
import com.galribex.data.local.entity.Media;

import java.util.List;

public final class SecondMediaRowObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public SecondMediaRowObserver(HomeFragment home) { this.home = home; }
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            EpisodeListResponse response = (EpisodeListResponse) data;
            PosterListAdapter adapter = f.secondRowAdapter;
            List<Media> list = response.getSecondRow();
            SharedPreferences preferences = f.preferences;
            MediaRepository2 repository = f.repository;
            FragmentActivity activity = f.requireActivity();
            adapter.items = list;
            adapter.preferences = preferences;
            adapter.context = activity;
            adapter.repository = repository;
            adapter.notifyDataSetChanged();
    }
}
