/*
 * Drives the downloads screen with three episode rows written straight to its database, connects a
 * CastReceiver through CastConnection, and casts each row through the popup menu that a tap opens.
 * The first row plays now and opens the expanded controls, the second is added to the queue, and
 * the third is set to play next. The queue list must then read episodes 1, 3, 2, while episode 1
 * stays the media client's current item.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Download;
import com.galribex.ui.download.DownloadList;
import com.galribex.ui.player.cast.ExpandedControlsActivity;
import com.galribex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubcast.CastReceiver;
import stubserver.ContentServer;

/** Cast to a TV: play now, add to queue and play next from a cast menu, then the queue list. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void playNowAddToQueueAndPlayNextReachTheTvAndTheQueueList() throws Exception {
        // The downloads screen is opened straight from the login screen; its rows are what an
        // episode download stores.
        Activity login = AppDriver.start(AppDriver.launch());
        DownloadList downloads = AppDriver.start(new Intent(login, DownloadList.class));
        // Index 0 is unused so that titles[i] is episode i; for example, titles[2] is "Harbor
        // Lights : S01E2 : Episode 2".
        String[] titles = new String[4];
        for (int i = 1; i <= 3; i++) {
            titles[i] = "Harbor Lights : S01E" + i + " : Episode " + i;
            // The file path stored here is what the TV is asked to play: for the first row,
            // getContentId must equal it.
            Download episode = new Download(String.valueOf(i), String.valueOf(i), System.getProperty("server.url") + "media/series-101-s1e" + i + ".jpg", titles[i], "file:///sdcard/Download/episode-" + i + ".mp4");
            episode.posterPath2 = "1";
            downloads.listAdapter.downloadDao.insert(episode);
        }
        RecyclerView rows = downloads.binding.recyclerView;
        // Rows arrive asynchronously from the database, so the test waits until all three are in
        // the adapter before it connects and taps.
        AppDriver.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Connecting before any tap makes the session current when the rows' menu entries act on
        // it.
        CastSession session = CastConnection.connect(new CastReceiver());

        castRow(rows, 0, "Play now");
        // Play now starts the expanded controls, whose action bar title must be episode 1's.
        ExpandedControlsActivity controls = AppDriver.start(shadowOf(downloads).getNextStartedActivity());
        assertEquals(titles[1], controls.getSupportActionBar().getTitle().toString());
        MediaInfo playing = session.getRemoteMediaClient().getMediaInfo();
        assertEquals("file:///sdcard/Download/episode-1.mp4", playing.getContentId());
        assertEquals(titles[1], playing.getMetadata().getString(MediaMetadata.KEY_TITLE));

        castRow(rows, 1, "Add to queue");
        assertEquals("Item added to the queue", ShadowToast.getTextOfLatestToast());
        castRow(rows, 2, "Play next");
        assertEquals("Item will play next", ShadowToast.getTextOfLatestToast());

        QueueListViewActivity queue = AppDriver.start(new Intent(downloads, QueueListViewActivity.class));
        // Play next puts episode 3 directly after the current item, ahead of episode 2, which was
        // only appended; so the order is 1, 3, 2.
        assertEquals(Arrays.asList(titles[1], titles[3], titles[2]), queue.titles);
        assertEquals(titles[1], session.getRemoteMediaClient().getMediaInfo().getMetadata().getString(MediaMetadata.KEY_TITLE));
    }

    /** Taps a row, picks the entry of the cast menu it opens (once its title has loaded), and lets the TV's answer arrive. */
    static void castRow(RecyclerView rows, int position, String entry) {
        // Measuring and laying out at 1080 by 1920 creates view holders for the visible positions;
        // without this, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The latest popup window recorded by the application shadow; its content view is cast to
        // ListView, so the menu must be built as a list.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListAdapter entries = menu.getAdapter();
        int chosen = -1;
        for (int i = 0; i < entries.getCount(); i++) {
            // Entries are matched by their string form; if two labels are equal, the last match
            // wins.
            if (entry.equals(String.valueOf(entries.getItem(i)))) chosen = i;
        }
        assertTrue(entry + " offered", chosen >= 0);
        // The view argument is null, and the position serves as both position and id.
        menu.performItemClick(null, chosen, chosen);
        // Runs the tasks posted to the main looper, including the receiver's answer from
        // ReceiverLink, so the media client is updated before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
