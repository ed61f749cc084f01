/*
 * Opens a series from home's popular row and checks its season spinner, episode rows, playback,
 * the My List toggle, premium gates and the report dialog, against a stub server shared by the
 * class. openSeries signs in, scrolls the row to a card, clicks it and starts the queued intent
 * through AppDriver, then waits until the screen flags its data ready and the episode list has an
 * adapter. overviews measures and lays the episode list out at a fixed size itself so that view
 * holders exist, and row casts a holder to the app's episode holder to reach its binding. Tests
 * click through binding views and inspect dialogs through ShadowDialog and started intents through
 * the activity's shadow.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.seriedetails.ValleVoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import anime9.com.R;
import app.data.model.media.AdEventSink;
import app.home.handlers.HomeFragment;
import app.ui.home.MainActivity;
import app.vallevo.listeners.EpisodeAdapter;
import stubserver.ContentServer;

/** The series screen: seasons and their episodes, playing an episode, My List, and the premium gates. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the launcher: signs in and opens a card of home's popular series row (0 is 102, 1 the premium 104). */
    private static ValleVoActivity openSeries(int card) throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView row = home.binding.recyclerRow8;
        // Waits for home's content and at least one card in the row before scrolling, since an
        // empty row gives no holder to click.
        AppDriver.waitFor(() -> home.contentShown && row.getChildCount() > 0);
        row.scrollToPosition(card);
        AppDriver.waitFor(() -> row.findViewHolderForAdapterPosition(card) != null);
        row.findViewHolderForAdapterPosition(card).itemView.performClick();
        // The click only queues the series intent on main; AppDriver.start is what creates the
        // series screen from it.
        ValleVoActivity series = AppDriver.start(shadowOf(main).getNextStartedActivity());
        // the season list is laid out, and its first season picked, once the loader has gone (two seconds)
        AppDriver.until(() -> series.dataReady && series.binding.recyclerView.getAdapter() != null);
        return series;
    }

    /** The episode rows as laid out: each row's overview text. */
    private static List<String> overviews(RecyclerView rows) {
        // A measure with 0, 0 is unspecified in both directions, and the fixed 1080 by 1920 layout
        // gives the list bounds so it binds holders; the children counted are the rows that fit
        // there.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        // Child index is used as adapter position, which holds because the list is laid out from
        // the top without scrolling.
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(row(rows, i).textTitle.getText().toString());
        }
        return texts;
    }

    private static app.databinding.MediaItemBinding row(RecyclerView rows, int position) {
        // Throws ClassCastException if the holder is another type, and NullPointerException if
        // that position has no bound holder.
        return ((EpisodeAdapter.EpisodeViewHolder) rows.findViewHolderForAdapterPosition(position)).binding;
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void switchingSeasonListsItsEpisodesAndAnEpisodePlaysItsStream() throws Exception {
        ValleVoActivity series = openSeries(0);
        assertEquals("Signal Lost", series.binding.serieTitle.getText().toString());
        Spinner seasons = series.binding.planetsSpinner;
        assertEquals("Season 1", seasons.getSelectedItem().toString());
        RecyclerView rows = series.binding.recyclerView;
        assertEquals(List.of("Signal Lost, season 1, episode 1.", "Signal Lost, season 1, episode 2.", "Signal Lost, season 1, episode 3."),
                overviews(rows));

        // Index 1 is Season 2; the same rows view then lists season 2's episodes, so its content
        // is replaced in place.
        seasons.setSelection(1);
        AppDriver.waitFor(() -> true);
        assertEquals("Season 2", seasons.getSelectedItem().toString());
        assertEquals(List.of("Signal Lost, season 2, episode 1.", "Signal Lost, season 2, episode 2.", "Signal Lost, season 2, episode 3."),
                overviews(rows));

        // A free user on a free series with "watch ads to unlock": the rewarded ad, then the server list.
        row(rows, 1).imagePoster.performClick();
        // Tapping an episode's poster first shows a dialog offering to unlock it by watching ads.
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // The server list is a different dialog shown after the rewarded ad, so a change of the
        // latest dialog marks its arrival.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != unlock);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter names = servers.getListView().getAdapter();
        assertEquals("Server 1", names.getItem(0));
        // Choosing item 0, Server 1, starts the player for season 2 episode 2, as the link checked
        // below shows.
        servers.getListView().performItemClick(null, 0, 0);

        Intent player = shadowOf(series).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        AdEventSink episode = (AdEventSink) player.getSerializableExtra("easyplex_media_key");
        assertEquals(System.getProperty("server.url") + "media/series-102-s2e2-720p.mp4", episode.link);
        assertEquals("Episode 2", episode.name);
        // The player also receives the series itself under "movie", so it carries the series id
        // 102 next to the episode's own link.
        assertEquals("102", ((Media) player.getParcelableExtra("movie")).getId());
    }

    @Test
    public void myListTogglesTheSeriesInAndOut() throws Exception {
        ValleVoActivity series = openSeries(0);
        // The test uses 2002 as the watchlist key for the series at card 0, and checks membership
        // through castSettings rather than the button's look.
        assertFalse(series.castSettings.isInWatchlist(2002));
        series.binding.addToFavorite.performClick();
        // Each click flips membership; waiting after each one means the second click acts on the
        // state the first one stored.
        AppDriver.waitFor(() -> series.castSettings.isInWatchlist(2002));
        series.binding.addToFavorite.performClick();
        AppDriver.waitFor(() -> !series.castSettings.isInWatchlist(2002));
    }

    @Test
    public void aFreeUserCannotPlayAPremiumSeriesNorDownloadEpisodes() throws Exception {
        ValleVoActivity series = openSeries(1);
        assertEquals("The Outpost", series.binding.serieTitle.getText().toString());
        RecyclerView rows = series.binding.recyclerView;
        // Called only to lay the rows out so the first episode's holder exists; its texts are not
        // checked.
        overviews(rows);
        row(rows, 0).imagePoster.performClick();
        // For a free user, tapping an episode of the premium series shows the premium-only dialog
        // instead of a server list.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(series.getString(R.string.dialog_premium_only_message), message(ShadowDialog.getLatestDialog()));
        // Dismissed so that the download tap's dialog is the latest one read next.
        ShadowDialog.getLatestDialog().dismiss();
        // downloads are premium-only in the served settings
        row(rows, 0).imageIcon.performClick();
        assertEquals(series.getString(R.string.dialog_premium_only_message), message(ShadowDialog.getLatestDialog()));
        // Neither tap started an activity, so no player and no download screen opened.
        assertNull(shadowOf(series).getNextStartedActivity());
    }

    @Test
    public void aBlankReportIsRefusedAndAFilledOneReachesTheServer() throws Exception {
        ValleVoActivity series = openSeries(0);
        series.binding.reportIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title the dialog shows is read here and handed to AppDriver's shared report check,
        // together with the server and the text No sound.
        String title = ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString();
        AppDriver.reportBlankThenFilled(dialog, server, title, "No sound");
    }
}
