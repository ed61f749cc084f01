/*
 * Drives the main screen after sign-in under Robolectric against a content server started once for
 * the class. The home helper finds the HomeFragment by tag and waits for its contentShown flag;
 * texts, gridTitles and gridNames read what views and paged adapters hold so tests can compare it
 * with the served data. Because the server outlives each test, the start-up test sets server
 * settings before signing in and restores them in a finally block. The pull-to-refresh test turns
 * on real view animations and draws the window by hand at the clock's time, then resets the static
 * flag so other tests keep the default.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import anime9.com.R;
import app.ads.reward.StreamingFragment;
import app.favourites.ui.FavouriteMoviesFragment;
import app.home.handlers.HomeFragment;
import app.search.SearchFragment;
import app.ui.home.MainActivity;
import app.upcoming.UpcomingFragment;
import stubserver.ContentServer;

/** The main screen after signing in: home rows, pull to refresh, tabs, see-all grids, browse by genre, quick preview. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * One server for the whole class; tests that change its settings or members affect later tests
     * unless they put them back.
     */
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The same "server.url" property builds the expected link URLs in the drawer test.
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs in from the launcher and waits for the home tab's featured row. */
    private static HomeFragment home(MainActivity main) {
        // The tag must match the one the activity used to add the fragment; otherwise home is null
        // and the wait below throws.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        AppDriver.waitFor(() -> home.contentShown);
        return home;
    }

    /** The non-empty texts a view shows, in order. */
    private static List<String> texts(View view, List<String> into) {
        // isShown also requires every ancestor to be visible, so text inside a hidden badge or
        // section is skipped, and a TextView's own children are never visited.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** The titles of a paged grid once its paged list holds at least n of them. */
    private static List<String> gridTitles(RecyclerView grid, int n) {
        // Reaching n items does not mean the grid has laid out, so a second wait requires at least
        // one child before the list is read.
        AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= n);
        AppDriver.waitFor(() -> grid.getChildCount() > 0);
        // Assumes the grid's adapter is a PagedListAdapter of Media; any other adapter fails this
        // cast.
        List<Media> items = ((PagedListAdapter<Media, ?>) grid.getAdapter()).getCurrentList();
        // Movies are compared by title; gridNames uses the name field for series and animes.
        return items.stream().map(Media::getTitle).collect(Collectors.toList());
    }

    @Test
    public void homeRowsShowTheServedTitlesAndACardOpensItsDetails() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = home(main);
        // All four rows are awaited because the test reads text from several and clicks the first
        // child of recyclerRow10 and recyclerRow8.
        AppDriver.waitFor(() -> home.binding.recyclerRow10.getChildCount() > 0 && home.binding.recyclerMain.getChildCount() > 0
                && home.binding.horizontalRecyclerView.getChildCount() > 0 && home.binding.recyclerRow8.getChildCount() > 0);
        // newest featured movie, newest channel, most viewed movie, newest hand-picked movie
        assertEquals("Double Shift", texts(home.binding.contentRecycler, new ArrayList<>()).get(0));
        // subList(0, 2) checks only the first card: its badge, then its name.
        assertEquals(List.of("Premium", "Laugh Channel"), texts(home.binding.horizontalRecyclerView, new ArrayList<>()).subList(0, 2));
        assertEquals(List.of("Premium", "Starfall Protocol"), texts(home.binding.recyclerRow10, new ArrayList<>()).subList(0, 2));
        assertEquals("The Borrowed Summer", texts(home.binding.recyclerMain, new ArrayList<>()).get(0));
        // the slider and the rows lie one below the other in the scrolling column
        View[] rows = {home.binding.contentRecycler, home.binding.horizontalRecyclerView, home.binding.recyclerRow7, home.binding.recyclerRow10,
                home.binding.recyclerMain, home.binding.recyclerRow3, home.binding.recyclerRow8, home.binding.recyclerRow9,
                home.binding.recyclerRow5, home.binding.recyclerFeatured, home.binding.recyclerRow6};
        // Each row must have a height and start at or below where the previous row ended; with a
        // row at y 400 and height 300, bottom becomes 700 and the next row must start at 700 or
        // lower.
        int bottom = 0;
        for (View row : rows) {
            int[] at = new int[2];
            // Window coordinates include every parent's offset, so rows in different containers
            // can be compared.
            row.getLocationInWindow(at);
            assertTrue(row.getHeight() > 0 && at[1] >= bottom);
            bottom = at[1] + row.getHeight();
        }

        home.binding.recyclerRow10.getChildAt(0).performClick();
        // getNextStartedActivity consumes the intent, so the later click is read from a fresh
        // intent.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The card passes its Media as a parcelable under "movie"; id "9" is the clicked movie.
        assertEquals("9", ((Media) details.getParcelableExtra("movie")).getId());
        // the most popular series opens the series screen
        home.binding.recyclerRow8.getChildAt(0).performClick();
        details = shadowOf(main).getNextStartedActivity();
        assertEquals(ValleVoActivity.class.getName(), details.getComponent().getClassName());
        // The series screen receives its Media under the same "movie" key.
        assertEquals("102", ((Media) details.getParcelableExtra("movie")).getId());
    }

    /** A finger drawn down the view from near its top, as touch events through the window. */
    private static void dragDown(MainActivity main, View view, int distance) {
        // Touches go through the activity's dispatchTouchEvent so the views handle them as real
        // touches, with no direct listener call.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Starts at the horizontal middle, 10 pixels below the view's top.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each a tenth further; for a distance of 600 the finger reaches
        // y+60, y+120 and so on to y+600.
        for (int step = 1; step <= 10; step++) {
            main.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + distance * step / 10f, 0));
        }
        // The finger lifts at the full distance, 200 ms after going down.
        main.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    @Test
    public void pullingTheHomeDownReloadsTheRows() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = home(main);
        // The layout that holds the swipe view must be on screen for the drag to reach it.
        AppDriver.waitFor(home.binding.contentLayout::isShown);
        // Captured so the end check can compare by identity: any newly posted value counts as a
        // reload, even one equal to the old data.
        Object featured = home.homeViewModel.featuredData.getValue(), popular = home.homeViewModel.popularData.getValue();
        // The spinner calls the listener when its view animation ends, at a drawn frame; Robolectric's legacy
        // graphics draw no frames, so the test draws the window at the clock's time as the display would.
        ShadowView.setUseRealViewAnimations(true);
        // The flag set above is static, so the finally block must reset it whatever happens
        // inside.
        try {
            View window = main.getWindow().getDecorView();
            // A window-sized bitmap to draw into; its pixels are never read.
            Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
            // setDrawingTime is private on ShadowView, hence the reflection.
            Method drawingTime = ShadowView.class.getDeclaredMethod("setDrawingTime", long.class);
            drawingTime.setAccessible(true);
            // Half the layout's height is dragged so the pull goes far enough to start a refresh.
            dragDown(main, home.binding.swipeRefresh, home.binding.swipeRefresh.getHeight() / 2);
            assertTrue(home.binding.swipeRefresh.isRefreshing());
            // the server is asked for the rows again, and the spinner stops
            AppDriver.until(() -> {
                try {
                    // The drawing time is set to the current uptime before each draw so the
                    // spinner's animation advances with the clock.
                    drawingTime.invoke(Shadow.extract(window), SystemClock.uptimeMillis());
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                window.draw(screen);
                // Both rows must have received new values before the wait ends.
                return home.homeViewModel.featuredData.getValue() != featured && home.homeViewModel.popularData.getValue() != popular;
            });
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
        // Two seconds of idling lets the spinner's delayed stop run before isRefreshing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void quickPreviewShowsTheTitlesData() throws Exception {
        HomeFragment home = home((MainActivity) AppDriver.signInToMain());
        AppDriver.waitFor(() -> home.binding.recyclerRow10.getChildCount() > 0);
        // the poster's info button has a size, so it can be seen and tapped
        View info = home.binding.recyclerRow10.getChildAt(0).findViewById(R.id.info_trailer);
        assertTrue(info.isShown() && info.getWidth() > 0 && info.getHeight() > 0);
        info.performClick();
        // The dialog's whole decor view is walked, and only shown texts are kept.
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // The first three shown texts are the title, its rating and its overview.
        assertEquals(List.of("Starfall Protocol", "7.6", "When satellites start falling, a grounded pilot gets one more flight."), shown.subList(0, 3));
    }

    @Test
    public void startUpShowsTheServedAnnouncementAndTheUpdatePrompt() throws Exception {
        // Settings are changed before sign-in so the start-up requests see them.
        server.setting("enable_custom_message", "1");
        server.setting("custom_message", "Maintenance tonight");
        server.setting("latestVersion", "1.1");
        try {
            home((MainActivity) AppDriver.signInToMain());
            // The update prompt is an AlertDialog; the announcement uses a separate dialog.
            AppDriver.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("Update available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            assertEquals("First release", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // All shown dialogs are searched, since the update prompt is the latest and the
            // announcement sits under it.
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.custom_alert_text) != null
                    && ((TextView) d.findViewById(R.id.custom_alert_text)).getText().toString().equals("Maintenance tonight")));
        } finally {
            // Reset in finally so later tests start without the announcement or the prompt.
            server.setting("enable_custom_message", "0");
            server.setting("latestVersion", "1.0");
        }
    }

    @Test
    public void bottomNavigationShowsEachTabAndBackReturnsHome() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        home(main);
        // Parallel arrays: items[i] must select tabs[i]; home comes last so the loop ends on the
        // home tab.
        int[] items = {R.id.navigation_search, R.id.navigation_streaming, R.id.navigation_upcoming, R.id.navigation_favourites, R.id.navigation_home};
        Class<?>[] tabs = {SearchFragment.class, StreamingFragment.class, UpcomingFragment.class, FavouriteMoviesFragment.class, HomeFragment.class};
        // every tab shows its word, not only the selected one
        assertEquals(List.of("Home", "Search", "Live TV", "Upcoming", "My List"), texts(main.binding.bottomNav, new ArrayList<>()));
        // Each selection must leave its fragment as the primary navigation fragment.
        for (int i = 0; i < items.length; i++) {
            main.binding.bottomNav.setSelectedItemId(items[i]);
            AppDriver.waitFor(() -> true);
            Fragment shown = main.getSupportFragmentManager().getPrimaryNavigationFragment();
            assertEquals(tabs[i], shown.getClass());
            assertTrue(shown.isVisible());
            // Exactly one visible fragment, so switching tabs never leaves the previous tab
            // showing.
            assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        }
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_search);
        // Back from another tab returns to home rather than leaving.
        main.onBackPressed();
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().getPrimaryNavigationFragment().getClass());
        // Back on home shows a toast instead of finishing at once.
        main.onBackPressed();
        assertEquals("Press again to exit app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seeAllGridPagesThroughTheServersList() throws Exception {
        HomeFragment home = home((MainActivity) AppDriver.signInToMain());
        // Opens the see-all dialog for the rated movies row.
        home.binding.imageBack.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Trending Now", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        // 14 movies by rating: the server's first page of 12, then the second
        List<String> titles = gridTitles(dialog.findViewById(R.id.rv_movies_genres), 14);
        // Fourteen titles means the second page of two was appended after the first twelve.
        assertEquals(14, titles.size());
        assertEquals("Quantum Garden", titles.get(0));
        assertEquals("Laughing Matters", titles.get(13));
    }

    @Test
    public void drawerLinksOpenTheServedPages() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        View header = home(main).binding.navigationView.getHeaderView(0);
        String base = System.getProperty("server.url");
        header.findViewById(R.id.nav_facebook).performClick();
        // Each drawer link starts an activity whose data is a page on the content server.
        assertEquals(base + "media/facebook.html", shadowOf(main).getNextStartedActivity().getDataString());
        header.findViewById(R.id.nav_telegram).performClick();
        assertEquals(base + "media/telegram.html", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void browseByGenreListsOnlyThatGenresTitles() throws Exception {
        HomeFragment home = home((MainActivity) AppDriver.signInToMain());
        // Triggers the drawer's genres item directly, without opening the drawer.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_genres, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner genres = dialog.findViewById(R.id.genres_spinner);
        // Five served genres must be loaded before one is selected.
        AppDriver.waitFor(() -> genres.getCount() == 5);
        // Index 3 is "Drama", whose id the view model then holds as "4".
        genres.setSelection(3);
        assertEquals("Drama", genres.getSelectedItem().toString());
        AppDriver.waitFor(() -> "4".equals(home.genresViewModel.genreId.getValue()));
        RecyclerView grid = dialog.findViewById(R.id.rv_movies_genres);
        assertEquals(List.of("River of Glass", "Paper Crowns", "The Last Lighthouse", "Quantum Garden", "The Silent Harbor"),
                gridTitles(grid, 5));
        // the same genre's series, then another genre's animes
        Spinner kinds = dialog.findViewById(R.id.genres_kind_spinner);
        // Index 1 of the kind spinner switches the grid to the same genre's series.
        kinds.setSelection(1);
        // gridNames is re-read on each check, because the grid's list is replaced when the kind
        // changes.
        AppDriver.waitFor(() -> gridNames(grid).equals(List.of("Signal Lost", "Harbor Lights")));
        kinds.setSelection(2);
        // Kind 2 with genre 0 ("Action") lists that genre's animes.
        genres.setSelection(0);
        assertEquals("Action", genres.getSelectedItem().toString());
        AppDriver.waitFor(() -> gridNames(grid).equals(List.of("Mecha Dawn", "Sky Blade Academy")));
    }

    /** The names of the series or animes a paged grid holds. */
    private static List<String> gridNames(RecyclerView grid) {
        // Idles the main looper on every call so each check sees the latest list.
        shadowOf(Looper.getMainLooper()).idle();
        // Before an adapter or a first list exists this yields an empty list, so an equality wait
        // keeps waiting.
        List<Media> items = grid.getAdapter() == null ? null : ((PagedListAdapter<Media, ?>) grid.getAdapter()).getCurrentList();
        return items == null ? List.of() : items.stream().map(m -> m.name).collect(Collectors.toList());
    }

    @Test
    public void aMembershipEndingTodayIsEndedAndTheHomeScreenSaysSo() throws Exception {
        // The member's record is set on the server before sign-in, so the start-up check sees it.
        server.member("user@example.com", 0);
        HomeFragment home = home((MainActivity) AppDriver.signInToMain());
        AppDriver.waitFor(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast()));
        // The server's own record also shows the membership at 0 afterwards.
        assertEquals(0, server.premiumOf("user@example.com"));
        // the app holds the free account the server answered with
        assertEquals(Integer.valueOf(0), home.adSettings.getUserInfo().getPremium());
    }
}
