/*
 * Reacts to a season picked in the spinner by rebuilding the horizontal episode list for that
 * season. It passes the season number, name and show ids, together with the player's callback,
 * preferences, editor, repository and settings, into a new episode adapter. It then hands that
 * adapter the season's episodes and attaches it.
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

public
class SubtitleItemSelectedListener  implements AdapterView.OnItemSelectedListener {
    public final SubtitleListObserver parent;
    public final Media media;
    public SubtitleItemSelectedListener(SubtitleListObserver parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int pos, long id) {
        // Re-hides the system UI on every selection, passing 5000 as its timing argument.
        ViewUtils.hideSystemUi(parent.player, true, 5000);
        Season item = (Season) adapter.getItemAtPosition( pos    );

        // The season number becomes text, for example 2 becomes "2", and the media's tmdb id is
        // turned into text the same way for the adapter.
        String season      = String.valueOf (item.getSeasonNumber());
        String seasonTitle     =                                item.getName ();
        String mediaId  =          String.valueOf          (media.getTmdbId ());
        String tvShowId =                               item.getTvShowId ();
        parent.player.binding.seasonName
                .setText(item.getName());

        parent.player.binding.recyclerViewEpisodes.setHasFixedSize(true);
        parent.player.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        // The layout manager and spacing decoration are set again on each selection; orientation 0
        // makes episodes scroll horizontally.
        parent.player.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(parent.player.getApplicationContext(), 0, false));
        parent.player.binding.recyclerViewEpisodes.addItemDecoration(new SpacingItemDecoration(1,
                ViewUtils.dpToPx(parent.player.getApplicationContext(), 0), true));
        // Keeps up to 20 off-screen episode views cached, so scrolling back to them does not
        // rebind them.
        parent.player.binding.recyclerViewEpisodes.setItemViewCacheSize(20);

        EasyPlexMainPlayer player = parent.player;
        player.episodeAdapter = new EpisodeAdapter(player, mediaId, tvShowId, season, seasonTitle, player.playerCallback,
                player, player.preferences, player.preferencesEditor,
                player.repository, player.settings);
        EpisodeAdapter episodeAdapter = parent.player.episodeAdapter;
        // Episodes are assigned after construction and notified before the adapter is attached, so
        // the first layout binds the new season.
        episodeAdapter.episodes = item.getEpisodes();
        episodeAdapter.notifyDataSetChanged();

        parent.player.binding.recyclerViewEpisodes.setAdapter(parent.player.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {

    }
}
