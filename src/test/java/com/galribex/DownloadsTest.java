/*
 * Tests a movie download end to end against the content server. A free user who taps download gets
 * the premium-only dialog, and no file or row appears. After a plan is paid in settings, the same
 * tap downloads the only served source. The test then checks the cached file byte for byte against
 * the server, the downloads row, offline playback from the downloads screen, and deletion after
 * confirmation. Last, two episodes of a series are downloaded back to back and must each be stored
 * under their own title, with one DAO observer following row changes throughout.
 */
package com.galribex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.data.local.entity.Download;
import com.galribex.ui.download.DownloadList;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.galribex.ui.settings.SettingsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import anime9.com.R;
import app.data.model.media.AdEventSink;
import app.download.ui.DownloadAdapter;
import app.home.handlers.HomeFragment;
import app.ui.home.MainActivity;
import app.vallevo.listeners.EpisodeAdapter;
import stubserver.ContentServer;

/** Downloads: a movie's download from its screen (premium only, as served), the downloads screen, play offline, delete; a series' episodes. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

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
     * Waits until the activity has started another one, then consumes that intent so the next call
     * sees the following start; peek leaves the intent in place while waiting.
     */
    private static Intent next(Activity activity) {
        AppDriver.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the first movie of the main screen's home and lets the platform grant the storage permission. */
    private static MovieDetailsActivity openMovie(MainActivity main) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Waits until the home fragment reports its content as shown and at least one row is laid
        // out, because the first child is tapped next.
        AppDriver.waitFor(() -> home.contentShown && home.binding.recyclerMain.getChildCount() > 0);
        home.binding.recyclerMain.getChildAt(0).performClick();
        MovieDetailsActivity details = AppDriver.start(next(main));
        AppDriver.waitFor(() -> details.isLoaded);
        // The permission is granted through the application shadow after the screen has loaded,
        // before any download tap.
        shadowOf(details.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        return details;
    }

    /** Pays a plan through settings with the server accepting it; returns the main screen once the account is premium. */
    private static MainActivity becomePremium(Activity main) throws Exception {
        SettingsActivity settings = AppDriver.start(new Intent(main, SettingsActivity.class));
        settings.findViewById(R.id.subcribe_button).performClick();
        Activity plans = AppDriver.start(next(settings));
        ViewGroup list = plans.findViewById(R.id.plans_list);
        // Three plans are served; the second child's subscribe button is the one tapped.
        AppDriver.waitFor(() -> list.getChildCount() == 3);
        // Set before the tap, so the server accepts the payment that the card screen submits.
        server.acceptNextPayment();
        list.getChildAt(1).findViewById(R.id.subscribe_buton).performClick();
        Activity methods = AppDriver.start(next(plans));
        methods.findViewById(R.id.sumbit_subscribe).performClick();
        Activity card = AppDriver.start(next(methods));
        card.findViewById(R.id.sumbit_subscribe).performClick();
        // Waits both for the status view to exist and for it to show the payment_accepted text.
        AppDriver.waitFor(() -> card.findViewById(R.id.payment_status) != null
                && card.getString(R.string.payment_accepted).equals(((TextView) card.findViewById(R.id.payment_status)).getText().toString()));
        card.findViewById(R.id.btn_start_watching).performClick();
        MainActivity premium = AppDriver.start(next(card));
        SharedPreferences user = premium.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Premium is read as 1 under the "premuim" key of the private "user" preferences; the
        // default 0 keeps the wait going.
        AppDriver.waitFor(() -> user.getInt("premuim", 0) == 1);
        return premium;
    }

    @Test
    public void onlyAPremiumUserDownloadsAMovieThenPlaysItOfflineAndDeletesIt() throws Exception {
        // the served setting keeps downloads for premium members: a free user is refused
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        MovieDetailsActivity free = openMovie(main);
        // Holds the latest list from the DAO's LiveData; observeForever keeps it updating across
        // all the activities below without a lifecycle owner.
        AtomicReference<List<Download>> rows = new AtomicReference<>();
        free.mediaRepository.downloadDao.getAll().observeForever(rows::set);
        // The expected cache name joins the title and the source file with an underscore: "The
        // Borrowed Summer" and "movie-11-720p.mp4" give "The Borrowed Summer_movie-11-720p.mp4".
        File file = new File(free.getCacheDir(), "The Borrowed Summer_movie-11-720p.mp4");
        free.binding.downloadButton.performClick();
        assertEquals(free.getString(R.string.dialog_premium_only_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        Thread.sleep(300); // time for a download that must not start
        AppDriver.waitFor(() -> rows.get() != null);
        // An empty list, rather than null, shows that the observer has fired and that no row was
        // written.
        assertEquals(List.of(), rows.get());
        assertFalse(file.exists());

        MainActivity premium = becomePremium(main);
        MovieDetailsActivity details = openMovie(premium);
        details.binding.downloadButton.performClick();
        Dialog sources = ShadowDialog.getLatestDialog();
        RecyclerView links = sources.findViewById(R.id.rv_movies_genres);
        // The served movie has one download link, so exactly one row is expected.
        AppDriver.waitFor(() -> links.getChildCount() == 1);
        TextView link = ((DownloadAdapter.DownloadViewHolder) links.findViewHolderForAdapterPosition(0)).binding.downloadLabel;
        link.performClick();

        // the file holds the server's bytes of the source, and a row tells the downloads screen of it
        byte[] served;
        // Reads the same source straight from the server so the written file can be compared with
        // it byte for byte.
        try (InputStream in = new URL(System.getProperty("server.url") + "media/movie-11-720p.mp4").openStream()) {
            served = in.readAllBytes();
        }
        // The row appears after the download finishes, so the bytes are compared only once it is
        // there.
        AppDriver.waitFor(() -> !rows.get().isEmpty());
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        Download row = rows.get().get(0);
        assertEquals("The Borrowed Summer", row.getTitle());
        assertEquals(file.getName(), row.fileName);

        // settings' downloads entry opens the downloads screen, which lists it
        SettingsActivity settings = AppDriver.start(new Intent(details, SettingsActivity.class));
        settings.findViewById(R.id.download_list).performClick();
        DownloadList downloads = AppDriver.start(next(settings));
        RecyclerView list = downloads.binding.recyclerView;
        AppDriver.waitFor(() -> list.getChildCount() == 1);
        // This holder type is the downloads screen's DownloadAdapter from app.ui.download, not the
        // one imported for the sources dialog.
        app.ui.download.DownloadAdapter.DownloadViewHolder holder = (app.ui.download.DownloadAdapter.DownloadViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("The Borrowed Summer", holder.binding.titleTextView.getText().toString());

        // a tap plays the file in the player
        holder.binding.rootLayout.performClick();
        Intent player = next(downloads);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        AdEventSink media = (AdEventSink) player.getSerializableExtra("easyplex_media_key");
        assertEquals(Uri.fromFile(file).toString(), media.link);
        assertEquals("0", media.category);

        // delete asks first; agreeing removes file and row
        holder.binding.deleteTextView.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> rows.get().isEmpty());
        assertFalse(file.exists());
        // The adapter is waited on separately from the rows, since the screen's list is updated
        // after the database change.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 0);

        // two episodes of a series, downloaded one right after the other, are each saved as themselves
        HomeFragment home = (HomeFragment) premium.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The series is the first child of the home fragment's recyclerRow8.
        home.binding.recyclerRow8.getChildAt(0).performClick();
        ValleVoActivity series = AppDriver.start(next(premium));
        RecyclerView episodes = series.binding.recyclerView;
        AppDriver.until(() -> series.dataReady && episodes.getAdapter() != null && episodes.isShown());
        // Laid out as in castRow, so that holders exist for both episodes.
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            ((EpisodeAdapter.EpisodeViewHolder) episodes.findViewHolderForAdapterPosition(i)).binding.imageIcon.performClick();
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        }
        Thread.sleep(1000); // both files are written before either download's result is handled
        AppDriver.waitFor(() -> rows.get().size() == 2);
        // Titles are sorted before the comparison because the two downloads may finish in either
        // order; each title must appear exactly once, so neither episode was saved under the
        // other's details.
        assertEquals(List.of("Signal Lost : S01E1 : Episode 1", "Signal Lost : S01E2 : Episode 2"),
                rows.get().stream().map(Download::getTitle).sorted().collect(Collectors.toList()));
    }
}
