/*
 * Exercises the search tab and the drawer's suggestion dialog under Robolectric, against a stub
 * content server shared by the class. Each test signs in through AppDriver and reaches its screen;
 * searchTab selects the bottom navigation item and returns the fragment that is then primary in
 * the main activity. Rows are read through row, which scrolls a position into view and waits for
 * its view holder, so shownTitles and open also work for results beyond the first screen. A row
 * click is expected to start an activity on main, and opened takes it from that activity's
 * started-activity queue.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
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
import java.util.Map;

import anime9.com.R;
import app.home.handlers.HomeFragment;
import app.search.SearchFragment;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** The search tab (typed queries, results opening their screens) and the drawer's title suggestion. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Set by each sign-in and read by opened, so opened only sees activities started by the latest
     * main screen.
     */
    private static MainActivity main;

    /** Signs in from the launcher and opens the bottom navigation's search tab. */
    private static SearchFragment searchTab() throws Exception {
        main = (MainActivity) AppDriver.signInToMain();
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_search);
        AppDriver.waitFor(() -> true);
        return (SearchFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** A result row, scrolled into view. */
    private static View row(RecyclerView grid, int position) {
        // Scrolling comes first because the recycler binds holders only for positions on screen;
        // without it findViewHolderForAdapterPosition returns null for rows further down.
        grid.scrollToPosition(position);
        AppDriver.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles the result rows show. */
    private static List<String> shownTitles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Walks every adapter position and scrolls each into view, so the returned list follows
        // the adapter's order and is not cut to the rows on screen.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(grid, i).findViewById(R.id.movietitle)).getText().toString());
        }
        return titles;
    }

    /** The screen a result row opens. */
    private static Intent open(RecyclerView grid, int position) {
        row(grid, position).performClick();
        return opened();
    }

    private static Intent opened() {
        // Waits with peek so the intent stays queued until getNextStartedActivity removes it,
        // leaving the queue empty for a later null check.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aQueryListsOnlyMatchingTitlesAndEachOpensItsScreen() throws Exception {
        SearchFragment search = searchTab();
        // Before any text is typed, the no-results view is hidden.
        assertEquals(View.GONE, search.binding.noResults.getVisibility());
        // Setting the text alone drives the search, with no submit; the wait below covers results
        // that arrive later.
        search.binding.etSearch.setText("ch");
        RecyclerView grid = search.binding.rvSearch;
        AppDriver.waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() > 0);
        // All five titles contain "ch" regardless of case (Echoes, Kitchen, Mecha, Goal Channel,
        // Laugh Channel), and the rows are a movie, a series, an anime and two channels in the
        // order opened below.
        assertEquals(List.of("Echoes of Tomorrow", "Kitchen Chaos", "Mecha Dawn", "Goal Channel", "Laugh Channel"), shownTitles(grid));
        assertEquals(View.GONE, search.binding.noResults.getVisibility());

        Intent details = open(grid, 0);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Row 0 opens movie 13; row 1, opened next, is the series 103.
        assertEquals("13", ((Media) details.getParcelableExtra("movie")).getId());
        details = open(grid, 1);
        assertEquals(ValleVoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", ((Media) details.getParcelableExtra("movie")).getId());
        // a premium anime, for an account without premium: the rewarded video comes first
        row(grid, 2).performClick();
        // Just after the click no activity has started yet, since the rewarded video plays first;
        // the anime screen follows only after it.
        assertNull(shadowOf(main).peekNextStartedActivity());
        details = opened();
        assertEquals(AnimeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("203", ((Media) details.getParcelableExtra("movie")).getId());
        // a channel plays at once; a vip channel is refused to an account without premium
        details = open(grid, 3);
        assertEquals(EasyPlexMainPlayer.class.getName(), details.getComponent().getClassName());
        assertEquals("304", ((Media) details.getParcelableExtra("movie")).getId());
        // Row 4 is the vip channel: no activity starts, and the latest dialog carries the
        // premium-only message instead.
        row(grid, 4).performClick();
        AppDriver.waitFor(() -> true);
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertEquals(main.getString(R.string.dialog_premium_only_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aQueryWithoutMatchesShowsTheNoResultsView() throws Exception {
        SearchFragment search = searchTab();
        // A matching query first makes the grid visible, so the switch to "zzz" must hide it again
        // rather than leave it in its initial state.
        search.binding.etSearch.setText("ch");
        AppDriver.waitFor(() -> search.binding.rvSearch.getVisibility() == View.VISIBLE);
        search.binding.etSearch.setText("zzz");
        AppDriver.waitFor(() -> search.binding.noResults.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.binding.rvSearch.getVisibility());
    }

    @Test
    public void aSuggestionNeedsATitleAndReachesTheServer() throws Exception {
        main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The drawer header is used only after home reports its content as shown.
        AppDriver.waitFor(() -> home.contentShown);
        home.binding.navigationView.getHeaderView(0).findViewById(R.id.nav_suggest).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Counting before the dialog keeps the check independent of suggestions stored by earlier
        // tests on the shared server.
        int before = server.suggestions().size();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("  ");
        // A whitespace-only title is refused: the dialog stays open, and the count checked at the
        // end shows nothing was sent for it.
        dialog.findViewById(R.id.view_report).performClick();
        AppDriver.waitFor(() -> true);
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Ocean Depths");
        dialog.findViewById(R.id.view_report).performClick();
        AppDriver.waitFor(() -> !dialog.isShowing());
        List<Map<String, String>> sent = server.suggestions();
        assertEquals(before + 1, sent.size());
        // The newest stored suggestion is the filled title, kept under the key message.
        assertEquals("Ocean Depths", sent.get(sent.size() - 1).get("message"));
    }
}
