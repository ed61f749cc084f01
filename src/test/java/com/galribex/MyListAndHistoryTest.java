/*
 * Covers three flows: saving a movie to My List and removing it, the continue-watching row on home
 * after a movie is played, and clearing both from settings. Each test signs in and reaches the
 * details of the first home card through openMovie. When play is pressed,
 * watchAdAndPickFirstSource gets past the subscribe dialog and the source list. The tests check
 * the favourites and history DAOs for tmdb 1011 as well as the screens, so a row counts as removed
 * only when the stored entry and the view both change. One content server serves the whole class.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.settings.SettingsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import anime9.com.R;
import app.data.model.media.AdEventSink;
import app.databinding.ItemFavBinding;
import app.favourites.ui.FavouriteMoviesFragment;
import app.home.handlers.HomeFragment;
import app.ui.history.WatchingHistoryAdapter;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** My List (saved from a movie's details), the home screen's continue-watching row, and clearing both in settings. */
@RunWith(RobolectricTestRunner.class)
public class MyListAndHistoryTest {

    /**
     * Static and started once for the class, so every test in the class shares whatever state this
     * server keeps between requests.
     */
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the launcher: signs in and opens the first featured movie's details (The Borrowed Summer, tmdb 1011). */
    private static MovieDetailsActivity openMovie(MainActivity main) throws Exception {
        // The wait needs both the content flag and a laid-out child, because getChildAt(0) returns
        // null while the list is still empty.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        AppDriver.waitFor(() -> home.contentShown && home.binding.recyclerMain.getChildCount() > 0);
        home.binding.recyclerMain.getChildAt(0).performClick();
        // The click only records an intent on main's shadow; getNextStartedActivity consumes it,
        // and AppDriver.start builds the details screen from it.
        MovieDetailsActivity details = AppDriver.start(shadowOf(main).getNextStartedActivity());
        AppDriver.waitFor(() -> details.isLoaded);
        return details;
    }

    /** Clicks "watch an ad" in the subscribe dialog and picks the first source of the list that follows. */
    private static void watchAdAndPickFirstSource() {
        // Kept so the wait below can require a different dialog that is also an AlertDialog, which
        // the subscribe dialog itself cannot satisfy.
        Dialog subscribe = ShadowDialog.getLatestDialog();
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != subscribe && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // The source list fills asynchronously, so clicking position 0 before it has rows would
        // fail.
        AppDriver.waitFor(() -> sources.getListView().getCount() > 0);
        shadowOf(sources.getListView()).performItemClick(0);
    }

    @Test
    public void aTitleSavedFromDetailsShowsInMyListAndTheConfirmedRemovalDropsIt() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        MovieDetailsActivity details = openMovie(main);
        details.binding.favoriteButton.performClick();
        // Saving ends in the database, so the test waits for the DAO rather than for any change on
        // screen.
        AppDriver.waitFor(() -> details.mediaRepository.mediaDao.exists(1011));

        main.binding.bottomNav.setSelectedItemId(R.id.navigation_favourites);
        FavouriteMoviesFragment myList = (FavouriteMoviesFragment) main.getSupportFragmentManager().findFragmentByTag("FavouriteMoviesFragment");
        AppDriver.waitFor(() -> myList.binding.recyclerView.getChildCount() == 1);
        // The row is read through its view holder's binding, which exists only once the single
        // child is laid out.
        ItemFavBinding row = ((app.favourites.ui.FavouriteMoviesAdapter.FavouriteViewHolder) myList.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("The Borrowed Summer", row.titleText.getText().toString());

        // the details control, tapped on screen, opens the movie again
        AppDriver.tap(row.detailsButton);
        MovieDetailsActivity again = AppDriver.start(shadowOf(main).getNextStartedActivity());
        AppDriver.waitFor(() -> again.isLoaded);
        assertEquals("The Borrowed Summer", again.binding.titleText.getText().toString());

        // the remove control, tapped on screen: cancel keeps it; delete removes it from the database and the screen
        AppDriver.tap(row.removeButton);
        // The cancel path runs first, so the same row can then be removed by the second tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The Borrowed Summer", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        dialog.findViewById(R.id.text_view_cancel).performClick();
        assertFalse(dialog.isShowing());
        // After cancel, the dialog must be closed and the stored entry still present.
        assertTrue(details.mediaRepository.mediaDao.exists(1011));
        AppDriver.tap(row.removeButton);
        // The second tap must open a new dialog that is showing, not bring back the one that was
        // dismissed.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        // The database and the list are awaited separately, because the list updates only after
        // the stored entry is gone.
        AppDriver.waitFor(() -> !details.mediaRepository.mediaDao.exists(1011));
        AppDriver.waitFor(() -> myList.binding.recyclerView.getChildCount() == 0);
        assertEquals(View.VISIBLE, myList.binding.emptyView.getVisibility());
        assertEquals("Your list is empty.", ((TextView) myList.binding.emptyView.getChildAt(0)).getText().toString());
    }

    @Test
    public void aPlayedTitleShowsInContinueWatchingResumesAndCanBeRemoved() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        MovieDetailsActivity details = openMovie(main);
        // Before anything is played, the history container stays hidden.
        assertEquals(View.GONE, home.binding.historyContainer.getVisibility());
        // the main screen is stopped behind the details and the player until the player is left
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // Main is paused and stopped by hand while the details and player run over it, and is
        // later restarted and resumed, so home goes through the lifecycle a real device would give
        // it.
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        details.binding.playButton.performClick();
        watchAdAndPickFirstSource();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        // The player is built with a controller so the test can pause, then stop and destroy it;
        // the position is read between those steps.
        ActivityController<EasyPlexMainPlayer> played = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup();
        EasyPlexMainPlayer player = played.get();
        AppDriver.until(() -> player.player.getCurrentPosition() >= 3000);
        played.pause();
        long position = player.player.getCurrentPosition();
        // Percentage watched, truncated: a position of 3999 ms in a 60000 ms movie gives 6.665,
        // stored as 6.
        int watched = (int) (position * 100.0 / player.player.getDuration());
        played.stop().destroy();
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        system.callActivityOnResume(main);

        // the row on home shows the played movie and the part of it watched
        AppDriver.waitFor(() -> home.binding.historyRecycler.getChildCount() == 1);
        assertEquals(View.VISIBLE, home.binding.historyContainer.getVisibility());
        WatchingHistoryAdapter.WatchingHistoryViewHolder row =
                (WatchingHistoryAdapter.WatchingHistoryViewHolder) home.binding.historyRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("The Borrowed Summer", row.binding.movieTitle.getText().toString());
        // The progress bar must equal exactly that truncated percentage.
        AppDriver.waitFor(() -> row.binding.resumeProgressBar.getProgress() == watched);
        // Without this check, a progress of 0 on both sides would pass trivially.
        assertTrue(watched > 0);

        // opening it plays the movie again, after the rewarded ad a free user watches
        row.binding.rootLayout.performClick();
        watchAdAndPickFirstSource();
        // This time the intent is started from main, since the history row lives on the home
        // screen.
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), again.getComponent().getClassName());
        // The media travels as a Serializable extra under easyplex_media_key and is read back as
        // AdEventSink.
        AdEventSink media = (AdEventSink) again.getSerializableExtra("easyplex_media_key");
        assertEquals("The Borrowed Summer", media.name);
        assertEquals(System.getProperty("server.url") + "media/movie-11-720p.mp4", media.link);
        // (through the source list of the served server_dialog_selection=1) it resumes where it was left, sooner than playing up to it
        long start = SystemClock.uptimeMillis();
        EasyPlexMainPlayer resumed = AppDriver.start(again);
        AppDriver.until(() -> resumed.player.getCurrentPosition() >= position);
        // Reaching the saved position in less clock time than the position itself means playback
        // began there. For example, 3200 ms reached within 3200 ms rules out playing from zero.
        assertTrue(SystemClock.uptimeMillis() - start < position);

        // remove it with its delete control, tapped on screen, and the confirm dialog
        AppDriver.tap(row.binding.deleteFromHistoryButton);
        // The delete control opens a confirm dialog that shows the title being removed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("The Borrowed Summer", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        dialog.findViewById(R.id.view_delete_from_history).performClick();
        // History is keyed by the same tmdb id, so hasHistory(1011) turns false once the delete is
        // done.
        AppDriver.waitFor(() -> !details.mediaRepository.historyDao.hasHistory(1011));
        AppDriver.waitFor(() -> home.binding.historyContainer.getVisibility() == View.GONE);
    }

    @Test
    public void settingsClearMyListAndTheWatchingHistory() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        MovieDetailsActivity details = openMovie(main);
        details.binding.favoriteButton.performClick();
        details.binding.playButton.performClick();
        watchAdAndPickFirstSource();
        // The favourite and the play happen back to back; one wait covers both the stored
        // favourite and the visible history row.
        AppDriver.waitFor(() -> details.mediaRepository.mediaDao.exists(1011) && home.binding.historyContainer.getVisibility() == View.VISIBLE);

        SettingsActivity settings = AppDriver.start(new Intent(main, SettingsActivity.class));
        settings.findViewById(R.id.ClearMyList).performClick();
        // Each toast is checked straight after its click, with no wait, so the text must be set
        // during the click itself.
        assertEquals("My List cleared", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.clearMyWatchHistory).performClick();
        assertEquals("Watching history cleared", ShadowToast.getTextOfLatestToast());
        // The stored entries may be cleared after the toasts appear, so both removals are awaited.
        AppDriver.waitFor(() -> !details.mediaRepository.mediaDao.exists(1011) && !details.mediaRepository.historyDao.hasHistory(1011));
        AppDriver.waitFor(() -> home.binding.historyContainer.getVisibility() == View.GONE);
    }
}
