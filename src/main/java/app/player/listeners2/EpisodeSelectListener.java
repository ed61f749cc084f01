/*
 * Reacts to a season picked in the season spinner that SpecialsFilterObserver sets up. It shows
 * the season name and rebuilds the horizontal episode list with a new EpisodeAdapter filled with
 * that season's episodes. The adapter is stored on the activity, so the activity holds the current
 * one. Both callbacks also re-hide the system UI.
 */
package app.player.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.core.data.model.season.Season;
import app.player.ads.EpisodeAdapter;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;

public class EpisodeSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Resources2 is the observer that attached this listener and is used only for its activity.
     * Resources is the media whose seasons fill the spinner.
     */
    public final SpecialsFilterObserver Resources2;
    public final Media Resources;

    public EpisodeSelectListener(SpecialsFilterObserver specialsFilterObserver, Media media) {
        this.Resources2 = specialsFilterObserver;
        this.Resources= media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {


        // Hides the system UI first, with the same arguments as onNothingSelected, so picking a
        // season does not leave the system bars showing.
        ViewUtils.hideSystemUi(Resources2.activity, true, 5000);

        Season season = (Season) adapterView.getItemAtPosition(position);

        // The adapter takes ids as strings, so numeric ids are converted. The season name also
        // fills the season position argument.
        final String seasonId = String.valueOf(season.getId());
        final String seasonPosition =  season.getName();
        final String  tmdbId = String.valueOf(Resources.getTmdbId());
        final String showId = season.getShowId();



        Resources2.activity.binding.seasonName.setText(season.getName());

        Resources2.activity.binding.episodesRecyclerView.setHasFixedSize(true);
        Resources2.activity.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        // Episodes scroll sideways in a single row.
        Resources2.activity.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(Resources2.activity.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        Resources2.activity.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(Resources2.activity.getApplicationContext(), 0), true));
        Resources2.activity.binding.episodesRecyclerView.setItemViewCacheSize(20);
        // A new adapter is made on every selection and replaces the one the activity held.
        Resources2.activity.episodeAdapter = new EpisodeAdapter(Resources2.activity, tmdbId, showId, seasonId, seasonPosition, Resources2.activity.playerCallback, Resources2.activity, Resources2.activity.preferences, Resources2.activity.settingsManager, Resources2.activity.authManager, Resources2.activity.playerHelper);
        EpisodeAdapter episodeAdapter = Resources2.activity.episodeAdapter;
        // The episodes are set before the adapter is attached, so the list shows the new season at
        // once.
        episodeAdapter.episodes = season.getEpisodes();
        episodeAdapter.notifyDataSetChanged();
        Resources2.activity.binding.episodesRecyclerView.setAdapter(Resources2.activity.episodeAdapter);







    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        ViewUtils.hideSystemUi(Resources2.activity, true, 5000);
    }
}
