/*
 * Drives the app's messaging service with data messages under Robolectric and checks the
 * notification each one posts and the intent a tap on it would start. A content server shared by
 * the class starts once from the server.url system property and stops after all tests. deliver
 * launches the app and builds the service on first use, clears earlier notifications, hands over
 * one message and waits for exactly one posted notification. title then checks which screen that
 * intent targets and returns the media parcel under "movie". For a live stream the test also
 * checks the activity the service started directly.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import app.data.model.media.AdEventSink;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.notifications.NotificationManager;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import stubserver.ContentServer;

/** A push message names a title; its notification opens that title's screen (a live stream opens the player at once). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private static ContentServer server;
    /**
     * Built by deliver on first use and reused by later deliveries in the same test; JUnit makes a
     * new instance per test, so each test launches the app again.
     */
    private NotificationManager service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the app, then delivers a data message to its messaging service as the platform does. */
    private Intent deliver(String type, String id) throws Exception {
        // Only the first delivery in a test launches the app and creates the service, so the
        // second test's three deliveries share one service.
        if (service == null) {
            AppDriver.launch();
            service = Robolectric.buildService(NotificationManager.class).create().get();
        }
        android.app.NotificationManager system = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first lets the wait below count only this message's notification, so a size of
        // one means get(0) is the new notification.
        system.cancelAll();
        ShadowNotificationManager notifications = shadowOf(system);
        // The message carries only type and id as routing data; title and body are checked on the
        // posted notification, and image points at a poster on the stub server.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("type", type).addData("id", id).addData("title", "New: " + type)
                .addData("body", "Watch it now").addData("image", System.getProperty("server.url") + "media/movie-1-poster.jpg").build());
        AppDriver.waitFor(() -> notifications.size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("New: " + type, posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Watch it now", posted.extras.getString(Notification.EXTRA_TEXT));
        // The pending intent may hold a stack of intents; the last one is the screen that opens on
        // tap.
        Intent[] opens = shadowOf(posted.contentIntent).getSavedIntents();
        return opens[opens.length - 1];
    }

    private static Media title(Intent opens, Class<?> screen) {
        assertEquals(screen.getName(), opens.getComponent().getClassName());
        // Asserts the intent targets the expected activity class, then returns the Media parcel
        // that screen receives under "movie".
        return opens.getParcelableExtra("movie");
    }

    @Test
    public void movieMessageOpensTheMovieDetails() throws Exception {
        // The parcel's id 1 differs from the message id 1001, so the assertions pin which title
        // the message maps to, not an echo of its id.
        Media movie = title(deliver("movie", "1001"), MovieDetailsActivity.class);
        assertEquals("1", movie.getId());
        assertEquals("The Silent Harbor", movie.getTitle());
    }

    @Test
    public void seriesAnimeAndLiveStreamMessagesOpenTheirScreens() throws Exception {
        assertEquals("Harbor Lights", title(deliver("serie", "2001"), ValleVoActivity.class).getName());
        assertEquals("Sky Blade Academy", title(deliver("anime", "201"), AnimeDetailsActivity.class).getName());

        Intent notified = deliver("streaming", "301");
        // A live stream both starts the player straight from the service and posts a notification
        // that opens it, and the loop checks both intents alike.
        Intent started = shadowOf(service).getNextStartedActivity();
        for (Intent player : List.of(started, notified)) {
            assertEquals("City News 24", title(player, EasyPlexMainPlayer.class).getName());
            // The player also receives the stream under easyplex_media_key, whose category and
            // link must point at the live file on the stub server.
            AdEventSink model = (AdEventSink) player.getSerializableExtra("easyplex_media_key");
            assertEquals("streaming", model.category);
            assertEquals(System.getProperty("server.url") + "media/channel-301-live.mp4", model.link);
        }
    }
}
