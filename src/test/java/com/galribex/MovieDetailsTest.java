/*
 * Opens a movie's details screen from a home card and checks what it shows and what its buttons
 * do, under Robolectric against a content server started once for the class. openFromHome signs
 * in, clicks the first card of recyclerRow10 or recyclerMain, starts the captured intent with
 * AppDriver and hands the activity to loaded, which waits until the details, cast and related
 * adapters and the scroll view are ready. Tests then compare text fields, adapter lists, started
 * intents, toasts, dialogs and DAO state with the served data, and the report test also counts the
 * reports the server stored.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import anime9.com.R;
import app.data.model.media.AdEventSink;
import app.download.ui.CastAdapter;
import app.home.handlers.HomeFragment;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** The movie screen opened from a home card: details, cast, related, share, My List, report, play. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /**
     * Shared by all tests; the report test reads its stored reports.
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

    /** From the launcher: signs in and opens the first card of a home row, waiting for its cast and related rows. */
    private static MovieDetailsActivity openFromHome(boolean mostViewedRow) throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Both rows must have a child, since the flag decides which one is clicked.
        AppDriver.waitFor(() -> home.contentShown && home.binding.recyclerMain.getChildCount() > 0 && home.binding.recyclerRow10.getChildCount() > 0);
        (mostViewedRow ? home.binding.recyclerRow10 : home.binding.recyclerMain).getChildAt(0).performClick();
        // getNextStartedActivity consumes the intent the card click started.
        return loaded(AppDriver.start(shadowOf(main).getNextStartedActivity()));
    }

    /**
     * Used both after openFromHome and for a related title, so both paths wait the same way; the
     * adapter fields are null until set.
     */
    private static MovieDetailsActivity loaded(MovieDetailsActivity details) {
        // the content shows once the loader has faded (a second and a half after the details)
        AppDriver.until(() -> details.isLoaded && details.castAdapter != null && details.relatedsAdapter != null && details.binding.scrollView.isShown());
        return details;
    }

    @Test
    public void detailsShowTheServedMovieWithCastAndRelatedAndShareIt() throws Exception {
        MovieDetailsActivity details = openFromHome(false);
        assertEquals("The Borrowed Summer", details.binding.titleText.getText().toString());
        assertEquals("Comedy", details.binding.genresText.getText().toString());
        assertEquals("2023", details.binding.releaseYearText.getText().toString());
        assertEquals("Two strangers swap holiday homes and end up in each other's lives.", details.binding.overviewText.getText().toString());
        // Cast names are compared in adapter order.
        assertEquals(List.of("Tobias Wren", "Keiko Amari", "Daniel Moreau"),
                details.castAdapter.casts.stream().map(c -> c.getName()).collect(Collectors.toList()));
        assertEquals(List.of("Double Shift", "Paper Crowns", "Laughing Matters"),
                details.relatedsAdapter.relateds.stream().map(Media::getTitle).collect(Collectors.toList()));
        // the rows show them
        AppDriver.waitFor(() -> details.binding.castRecyclerView.getChildCount() > 0 && details.binding.relatedRecyclerView.getChildCount() > 0);
        // findViewHolderForAdapterPosition returns null before layout, hence the wait above.
        assertEquals("Tobias Wren", ((CastAdapter.CastViewHolder) details.binding.castRecyclerView.findViewHolderForAdapterPosition(0)).binding.castName.getText().toString());

        details.binding.shareButton.performClick();
        // The share button starts an ACTION_SEND intent whose text holds the title and a link.
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out The Borrowed Summer For more information please checkhttps://www.imdb.com/title/tt1011", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void myListAddsTheMovieAndRemovesItAgain() throws Exception {
        MovieDetailsActivity details = openFromHome(false);
        // 1011 is the id of the movie opened here; it must not be in the list beforehand.
        assertFalse(details.mediaRepository.mediaDao.exists(1011));
        details.binding.favoriteButton.performClick();
        // The DAO is polled until the click's insert is visible.
        AppDriver.waitFor(() -> details.mediaRepository.mediaDao.exists(1011));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        details.binding.favoriteButton.performClick();
        // A second click on the same button removes the movie again.
        AppDriver.waitFor(() -> !details.mediaRepository.mediaDao.exists(1011));
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReportNeedsAMessageAndThenReachesTheServer() throws Exception {
        MovieDetailsActivity details = openFromHome(false);
        details.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The report dialog carries the movie's title.
        assertEquals("The Borrowed Summer", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        AppDriver.reportBlankThenFilled(dialog, server, "The Borrowed Summer", "Server 1 does not load");
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
        // a second report's dialog waits for its own reply, not the first one's
        details.binding.reportButton.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_post)).setText("No sound");
        // Reports "No sound" in the second dialog.
        second.findViewById(R.id.view_report).performClick();
        // The dialog stays open until its own reply arrives.
        assertTrue(second.isShowing());
        AppDriver.waitFor(() -> !second.isShowing());
        // Both reports must have been stored on the server.
        assertEquals(2, server.reports().size());
    }

    @Test
    public void aFreeUserPlaysAnotherTitlesChosenSourceAfterTheRewardedAd() throws Exception {
        MovieDetailsActivity first = openFromHome(false);
        // the related row opens the related title's screen
        first.binding.relatedRecyclerView.scrollToPosition(2);
        AppDriver.waitFor(() -> first.binding.relatedRecyclerView.findViewHolderForAdapterPosition(2) != null);
        first.binding.relatedRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        MovieDetailsActivity details = loaded(AppDriver.start(shadowOf(first).getNextStartedActivity()));
        // The third related title opens in a new details screen, loaded the same way.
        assertEquals("Laughing Matters", details.binding.titleText.getText().toString());

        // served settings: watch ads to unlock, the Appodeal network, the source picker
        details.binding.playButton.performClick();
        // The play button opens the dialog that offers watching ads to play.
        Dialog subscribe = ShadowDialog.getLatestDialog();
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        // After the ad nothing has started yet; the source picker comes first.
        assertNull(shadowOf(details).getNextStartedActivity());
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two served sources; index 1 is "Server 2".
        AppDriver.waitFor(() -> sources.getListView().getCount() == 2);
        assertEquals("Server 2", sources.getListView().getAdapter().getItem(1).toString());
        shadowOf(sources.getListView()).performItemClick(1);

        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives its media as a serializable extra under "easyplex_media_key".
        AdEventSink media = (AdEventSink) player.getSerializableExtra("easyplex_media_key");
        // The chosen second source is the 1080p file on the content server.
        assertEquals(System.getProperty("server.url") + "media/movie-3-1080p.mp4", media.link);
        assertEquals("Laughing Matters", media.name);
        // Playing records the title, id 1003, in history.
        AppDriver.waitFor(() -> details.mediaRepository.historyDao.hasHistory(1003));
    }

    @Test
    public void aPremiumMovieStaysLockedForAFreeUser() throws Exception {
        // true picks recyclerRow10, whose first card is a premium movie.
        MovieDetailsActivity details = openFromHome(true);
        assertEquals("Starfall Protocol", details.binding.titleText.getText().toString());
        details.binding.playButton.performClick();
        AppDriver.waitFor(() -> true);
        // No player starts for a free user; the premium-only dialog is shown instead.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(details.getString(R.string.dialog_premium_only_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
