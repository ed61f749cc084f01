/*
 * Robolectric tests of the anime details screen, reached by signing in and clicking a card in the
 * home screen's anime row. open() waits for the season list and the first season's episodes. The
 * tests then read the screen's text, pick an episode's stream, toggle My List or send a report.
 * They check the started player intent, the dialogs and what the stub server received. The server
 * is shared by all tests, so a setting that a test changes is put back in a finally block.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import anime.details.listeners.AnimeDetailsPresenter;
import anime9.com.R;
import app.data.model.episode.EpisodeItem;
import app.data.model.media.AdEventSink;
import app.home.handlers.HomeFragment;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** An anime opened from the home screen's anime row: its details, its season's episodes, playing one, My List. */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static List<String> texts(View view, List<String> into) {
        // Collects the text of every shown, non-empty TextView depth-first in child order, so the
        // list follows the layout's order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** Signs in and clicks the anime at that place of the home's anime row (newest first); returns the intent it sent. */
    private static Intent pickAnime(int place) throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView row = home.binding.recyclerFeatured;
        // The row must hold its three served anime; place 0 is the newest.
        AppDriver.waitFor(() -> row.getAdapter().getItemCount() == 3);
        // Scrolling first makes the holder for that place exist, which
        // findViewHolderForAdapterPosition needs.
        row.scrollToPosition(place);
        AppDriver.waitFor(() -> row.findViewHolderForAdapterPosition(place) != null);
        row.findViewHolderForAdapterPosition(place).itemView.performClick();
        // The click must start AnimeDetailsActivity; the intent is returned unstarted so a test
        // can open it more than once.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), details.getComponent().getClassName());
        return details;
    }

    /** Builds the anime screen and waits for its first season's episodes. */
    private static AnimeDetailsActivity open(Intent details) throws Exception {
        AnimeDetailsActivity anime = AppDriver.start(details);
        // the season list is laid out, and its first season picked, once the loader has gone (two seconds)
        AppDriver.until(() -> anime.lifecycleState != null && anime.lifecycleState.getItemCount() == 3);
        // Waits until at least one episode row is laid out, so that episodeRow() can find a
        // holder.
        AppDriver.waitFor(() -> anime.binding.recyclerView.getChildCount() > 0);
        return anime;
    }

    private static AnimeDetailsPresenter.DetailsPresenterHandler episodeRow(AnimeDetailsActivity anime, int position) {
        // Returns null if the row at that position is not laid out.
        return (AnimeDetailsPresenter.DetailsPresenterHandler) anime.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void animeFromTheHomeRowListsItsSeasonsEpisodesAndPlaysOne() throws Exception {
        // Turns off the watch-ads gate so the episode plays straight from the stream picker; the
        // finally block turns it back on because the server instance is shared.
        server.setting("wach_ads_to_unlock", "0");
        try {
            AnimeDetailsActivity anime = open(pickAnime(1));
            // The first six shown texts, in layout order, are the title, year, rating, views,
            // season count and genre.
            assertEquals(List.of("Moon Rabbit Cafe", " - 2021", "7.2", "Views: 6100", "Seasons: 1", "Comedy"),
                    texts(anime.binding.getRoot(), new ArrayList<>()).subList(0, 6));
            // the served season 1 (id 103), one episode a page
            assertEquals(List.of("107", "108", "109"),
                    anime.lifecycleState.getCurrentList().stream().map(EpisodeItem::getId).collect(Collectors.toList()));
            assertEquals("1 - Episode 1", episodeRow(anime, 0).binding.textSubtitle.getText().toString());

            episodeRow(anime, 0).binding.imagePoster.performClick();
            AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog streams = (AlertDialog) ShadowDialog.getLatestDialog();
            // The stream dialog holds only its title and the single served server.
            assertEquals(List.of("Select quality", "Server 1"), texts(streams.getWindow().getDecorView(), new ArrayList<>()));
            // The list item is clicked directly rather than through the shadow, so position 0 is
            // passed with no view.
            streams.getListView().performItemClick(null, 0, 0);

            Intent player = shadowOf(anime).getNextStartedActivity();
            assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
            AdEventSink model = (AdEventSink) player.getSerializableExtra("easyplex_media_key");
            // The player receives the anime category, the episode's stream URL on the stub server,
            // and the anime's id, 202, in the movie extra.
            assertEquals("anime", model.category);
            assertEquals(System.getProperty("server.url") + "media/anime-202-s1e1-720p.mp4", model.link);
            assertEquals("202", ((Media) player.getParcelableExtra("movie")).getId());
        } finally {
            server.setting("wach_ads_to_unlock", "1");
        }
    }

    @Test
    public void premiumAnimeDoesNotPlayForAFreeAccount() throws Exception {
        AnimeDetailsActivity anime = open(pickAnime(0));
        assertEquals("Mecha Dawn", anime.binding.textTitle.getText().toString());
        // The anime at place 0 is premium-only, so a free account gets a dialog with the
        // premium-only message and no player.
        episodeRow(anime, 0).binding.imagePoster.performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())
                .contains(anime.getString(R.string.dialog_premium_only_message)));
        assertNull(shadowOf(anime).getNextStartedActivity());
    }

    @Test
    public void myListKeepsTheAnimeWhenItIsOpenedAgain() throws Exception {
        Intent details = pickAnime(1);
        AnimeDetailsActivity anime = open(details);
        // The favourite button adds the anime; the loader's watchlist check confirms that id 202
        // was stored.
        anime.binding.favoriteButton.performClick();
        AppDriver.waitFor(() -> anime.loader.isInWatchlist(202));

        // Reopening with the same intent builds a new screen, which must show the in-list icon
        // from the stored state.
        AnimeDetailsActivity again = open(details);
        AppDriver.waitFor(() -> again.binding.textTitle.length() > 0);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(again.binding.favoriteButton.getDrawable()).getCreatedFromResId());
        again.binding.favoriteButton.performClick();
        // A second click removes the anime, and the icon switches back to the add icon.
        AppDriver.waitFor(() -> !again.loader.isInWatchlist(202));
        assertEquals(R.drawable.add_from_queue, shadowOf(again.binding.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aBlankReportIsRefusedAndAFilledOneReachesTheServer() throws Exception {
        AnimeDetailsActivity anime = open(pickAnime(1));
        anime.binding.reportButton.performClick();
        // The shared AppDriver flow checks that a blank message is refused and that the filled one
        // is recorded under the anime's title.
        AppDriver.reportBlankThenFilled(ShadowDialog.getLatestDialog(), server, "Moon Rabbit Cafe", "Episode 2 stops");
    }
}
