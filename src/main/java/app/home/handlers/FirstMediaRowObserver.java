/*
 * Feeds the first row of each EpisodeListResponse into the fragment's firstRowAdapter. On every
 * change it hands the adapter the row list plus the fragment's preferences, repository and
 * activity, then calls notifyDataSetChanged so the whole row is rebound. The response must be
 * non-null, and the fragment must be attached, because requireActivity throws
 * IllegalStateException otherwise.
 */
package app.home.handlers;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.data.model.EpisodeListResponse;
import app.data.repository.MediaRepository2;
import app.details.ui.MediaCardAdapter;
import com.galribex.data.local.entity.Media;

import java.util.List;

public final class FirstMediaRowObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public FirstMediaRowObserver(HomeFragment home) { this.home = home; }
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            EpisodeListResponse response = (EpisodeListResponse) data;
            MediaCardAdapter adapter = f.firstRowAdapter;
            List<Media> list = response.getFirstRow();
            SharedPreferences preferences = f.preferences;
            MediaRepository2 repository = f.repository;
            FragmentActivity activity = f.requireActivity();
            adapter.items = list;
            adapter.preferences = preferences;
            adapter.repository = repository;
            adapter.context = activity;
            adapter.notifyDataSetChanged();
    }
}
