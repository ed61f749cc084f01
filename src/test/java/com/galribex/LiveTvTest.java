/*
 * Exercises the live TV tab under Robolectric against a local content server that is started once
 * before the class and stopped after it. Each test signs in through AppDriver, and most reach the
 * StreamingFragment through liveTv, which selects the bottom-navigation item and returns once all
 * three channel rows have laid out children. Assertions compare the channel names in the
 * fragment's adapters with the order the server serves, and read on-screen text by walking a view
 * tree with texts. The playback test follows a card click through the unlock dialog to the started
 * player intent, then toggles the player's My List button and checks the stream DAO after each
 * click.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import anime9.com.R;
import app.ads.reward.RefreshListener;
import app.ads.reward.StreamingFragment;
import app.core.data.local.dao.StreamDao;
import app.databinding.PlayerControllerBinding;
import app.home.handlers.HomeFragment;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** The live TV tab: the served channel rows, a category's channels, playing a channel and My List. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    /**
     * Shared by every test in the class and set once by startServer, so each test runs against the
     * same server and whatever settings it holds at that point.
     */
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The address comes from the "server.url" system property, which is also used to build
        // expected stream URLs, so both must name the same server.
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs in from the launcher and opens the live TV tab of the bottom navigation. */
    private static StreamingFragment liveTv(MainActivity main) {
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_streaming);
        // The primary navigation fragment changes only after the fragment transaction runs, so the
        // cast on the next line happens only once this instanceof check has passed.
        AppDriver.waitFor(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof StreamingFragment);
        StreamingFragment tv = (StreamingFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // Tests click getChildAt(0) of the featured and latest rows, which returns null for a row
        // with no children, so all three rows must have laid out before the fragment is returned.
        AppDriver.waitFor(() -> tv.binding.featuredRecycler.getChildCount() > 0 && tv.binding.latestRecycler.getChildCount() > 0
                && tv.binding.mostWatchedRecycler.getChildCount() > 0);
        return tv;
    }

    /**
     * Keeps list order, so an equality assertion on the result checks the served order as well as
     * membership.
     */
    private static List<String> names(List<Media> channels) {
        return channels.stream().map(m -> m.name).collect(Collectors.toList());
    }

    /** The texts a card shows. */
    private static List<String> texts(View view, List<String> into) {
        // Only non-empty TextViews are collected, and with no visibility check a hidden text still
        // counts.
        if (view instanceof TextView && ((TextView) view).length() > 0) into.add(((TextView) view).getText().toString());
        // Depth first, children by index, so the list follows each layout's child order; the list
        // passed in is filled and returned.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    @Test
    public void liveTvTabShowsTheServedChannelRows() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        StreamingFragment tv = liveTv(main);
        // Three adapters hold the served channels: three of them here, then all six in two
        // different orders.
        assertEquals(List.of("Sports One", "Cinema Plus", "City News 24"), names(tv.contentAdapter.mediaList));
        assertEquals(List.of("Laugh Channel", "Cinema Plus", "Goal Channel", "Sports One", "World Report", "City News 24"),
                names(tv.loadingAdapter.mediaList));
        assertEquals(List.of("Sports One", "Goal Channel", "Cinema Plus", "City News 24", "Laugh Channel", "World Report"),
                names(tv.footerAdapter.mediaList));
        // each card shows the channel and its category, a premium one its badge
        assertEquals(List.of("Premium", "Sports", "Sports One"), texts(tv.binding.featuredRecycler.getChildAt(0), new ArrayList<>()));
        // This card gives its name before its category, the reverse of the featured card above,
        // because texts follows each card layout's child order.
        assertEquals(List.of("Premium", "Laugh Channel", "Entertainment"), texts(tv.binding.latestRecycler.getChildAt(0), new ArrayList<>()));
        // The same count is checked again after the refresh, so a refresh that attached indicator
        // children on top of the old ones would show up as more than three.
        assertEquals(3, tv.binding.indicator.getChildCount());
        // pulling to refresh loads the rows again, the snap helper and indicator attached anew
        new RefreshListener(tv).onRefresh();
        // The featured row must have children again before the indicator is counted.
        AppDriver.waitFor(() -> tv.binding.featuredRecycler.getChildCount() > 0);
        assertEquals(3, tv.binding.indicator.getChildCount());
        // leaving within the spinner's two seconds after a pull: its delayed stop finds the views gone
        new RefreshListener(tv).onRefresh();
        // Leaving straight after the second pull leaves the spinner's two-second stop pending;
        // idling the main looper for three seconds makes that stop run within the test, after the
        // views are gone.
        AppDriver.leave(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void homeLiveTvListHoldsEveryChannel() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        AppDriver.waitFor(() -> home.contentShown);
        // The cover opens a dialog that lists every channel, not the tab's rows.
        home.binding.imageCover.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Live TV", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        // Six items is the whole served channel set; the order below differs from all three of the
        // tab's adapters.
        AppDriver.waitFor(() -> home.linearAdapter.getItemCount() == 6);
        assertEquals(List.of("City News 24", "World Report", "Sports One", "Goal Channel", "Cinema Plus", "Laugh Channel"),
                names(home.linearAdapter.getCurrentList()));
    }

    @Test
    public void aCategoryListsOnlyItsChannels() throws Exception {
        StreamingFragment tv = liveTv((MainActivity) AppDriver.signInToMain());
        // Opens the category filter, which loads the categories into the spinner.
        tv.binding.filterLayout.performClick();
        // the spinner holds the served categories and reports its first one as chosen
        AppDriver.waitFor(() -> "1".equals(tv.genresViewModel.genreQuery.getValue()));
        // Three served categories; with the first chosen, genreQuery is "1" and the label reads
        // "News".
        assertEquals(3, tv.binding.genresSpinner.getCount());
        assertEquals("News", tv.binding.selectedGenre.getText().toString());
        RecyclerView grid = tv.binding.genreResultsRecyclerView;
        // The adapter, its items and at least one laid-out child must all be present before
        // menuController's list is read.
        AppDriver.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        // Only two of the six channels belong to the first category.
        assertEquals(List.of("City News 24", "World Report"), names(tv.menuController.getCurrentList()));
    }

    @Test
    public void playingAChannelStartsThePlayerWithItsStreamAndMyListAddsAndRemovesIt() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        StreamingFragment tv = liveTv(main);
        // a premium channel is refused to a user without a subscription
        tv.binding.latestRecycler.getChildAt(0).performClick();
        // The dialog's decor view is walked so its message and its button are both compared, in
        // that order.
        assertEquals(List.of("This title is for premium members. Subscribe in Settings to watch it.", "OK"),
                texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()));
        // getNextStartedActivity returns null when nothing was started, which shows the premium
        // channel did not reach the player.
        assertNull(shadowOf(main).getNextStartedActivity());
        // a free channel plays after the rewarded ad the unlock dialog offers
        tv.binding.featuredRecycler.getChildAt(0).performClick();
        // The latest dialog is the unlock dialog opened by the card click; its watch-ads view
        // leads to the player.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still consume
        // it.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        EasyPlexMainPlayer player = AppDriver.start(intent);
        // Channel 303's stream is served under the server's media path; the same id is checked in
        // the watchlist below.
        assertEquals(System.getProperty("server.url") + "media/channel-303-live.mp4",
                player.player.getCurrentMediaItem().playbackProperties.uri.toString());

        StreamDao myList = player.mediaRepository.streamsDao;
        View button = ((PlayerControllerBinding) player.controlsBinding).addToMyListButton;
        // Each click's effect is awaited before the next, so the second click finds the channel
        // already listed and removes it.
        button.performClick();
        AppDriver.waitFor(() -> myList.isInStreamWatchlist(303));
        button.performClick();
        AppDriver.waitFor(() -> !myList.isInStreamWatchlist(303));
    }
}
