/*
 * Drives the app under Robolectric against a content server that is shared by both tests and
 * started once from the "server.url" property. Each test signs in to the main screen through
 * AppDriver and clicks through the UI. It then follows the intents the activities start until one
 * reaches EasyPlexMainPlayer. The row and trailerStartedBy helpers are shared by both tests, and
 * expected links are built from the same "server.url" base the server was started with.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.trailer.TrailerPreviewActivity;
import com.galribex.ui.upcoming.UpcomingTitlesActivity;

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
import app.upcoming.UpcomingFragment;
import stubserver.ContentServer;

/** Upcoming titles and trailers: the served list, a title's details, and trailers resolved by the server played in the player. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTest {

    /**
     * Static so that one server serves every test in the class between startServer and stopServer.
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

    /** The row a list shows for a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null until the scroll has laid out that row, so
        // the wait keeps checking until the holder exists and the last line can read its itemView.
        list.scrollToPosition(position);
        AppDriver.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void upcomingTabListsTheServedTitlesAndATitlePlaysItsTrailer() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        // Switching the bottom navigation makes the upcoming fragment the primary navigation
        // fragment read on the next line.
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_upcoming);
        UpcomingFragment upcoming = (UpcomingFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = upcoming.binding.recyclerView;
        // The adapter's item count is only read after the fragment reports its data loaded, so the
        // loop sees the served list rather than an empty one.
        AppDriver.waitFor(() -> upcoming.dataLoaded);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Each row becomes its title and release date joined by one space, for example "Iron
            // Horizon II 2024.08.16".
            rows.add(((TextView) row.findViewById(R.id.title_text)).getText() + " " + ((TextView) row.findViewById(R.id.release_date_text)).getText());
        }
        assertEquals(List.of("Iron Horizon II 2024.08.16", "The Glass Tower 2024.09.06", "Moon Rabbit Cafe: Night Shift 2024.10.25"), rows);

        // Position 1 is "The Glass Tower", whose trailer is expected below as
        // trailer-upcoming-4002.mp4.
        row(list, 1).performClick();
        UpcomingTitlesActivity details = AppDriver.start(shadowOf(main).getNextStartedActivity());
        // the details show, then the trailer id resolves through the server to a file the player plays
        AdEventSink model = trailerStartedBy(details);
        assertEquals(System.getProperty("server.url") + "media/trailer-upcoming-4002.mp4", model.link);
        assertEquals("The Glass Tower", details.binding.titleText.getText().toString());
        assertEquals("An architect's last building has no doors.", details.binding.overviewText.getText().toString());
        // The details activity must already be finishing once it has started the player.
        assertTrue(details.isFinishing());
    }

    /** The player's model of the trailer an activity started. */
    private static AdEventSink trailerStartedBy(Activity activity) {
        // Peeking does not consume the intent, so the wait leaves it in place for
        // getNextStartedActivity to take on the next line.
        AppDriver.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player's model travels as a serializable extra under "easyplex_media_key", and a
        // trailer carries the category "trailer".
        AdEventSink model = (AdEventSink) player.getSerializableExtra("easyplex_media_key");
        assertEquals("trailer", model.category);
        return model;
    }

    @Test
    public void aMoviesTrailerPlaysFromTheQuickPreviewAndFromItsDetails() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The first card of row 10 is only clicked once the home content is shown and that row has
        // at least one laid-out child.
        AppDriver.waitFor(() -> home.contentShown && home.binding.recyclerRow10.getChildCount() > 0);
        home.binding.recyclerRow10.getChildAt(0).findViewById(R.id.info_trailer).performClick();
        // The trailer icon on the card opens a dialog, and its start-watching button is what
        // starts TrailerPreviewActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_start_watching).performClick();
        TrailerPreviewActivity preview = AppDriver.start(shadowOf(main).getNextStartedActivity());
        // Both paths, the preview here and the details screen below, must resolve to this same
        // trailer file.
        String link = System.getProperty("server.url") + "media/trailer-movie-9.mp4";
        assertEquals(link, trailerStartedBy(preview).link);
        assertEquals("Starfall Protocol", preview.binding.titleText.getText().toString());
        assertEquals("MOVIE", preview.binding.mtvText.getText().toString());

        // Clicking the card itself, rather than its trailer icon, opens the movie's details.
        home.binding.recyclerRow10.getChildAt(0).performClick();
        MovieDetailsActivity details = AppDriver.start(shadowOf(main).getNextStartedActivity());
        // The trailer button gets its listener only after the details load, so clicking earlier
        // would start nothing.
        AppDriver.waitFor(() -> details.binding.trailerButton.hasOnClickListeners());
        details.binding.trailerButton.performClick();
        AdEventSink model = trailerStartedBy(details);
        assertEquals(link, model.link);
        assertEquals("Starfall Protocol", model.name);
    }
}
