/*
 * Drives the player screen: streams, speed and aspect controls, source switching, saving and
 * resuming the position, subtitle search and panels, and the movie, series, episode and
 * live-channel panels. Navigation helpers go from sign-in through details, the rewarded ad and the
 * source list. They return either the player intent (playFromHome) or a started player
 * (playFirstEpisode). play advances the main looper clock in 100 ms steps, and row forces a
 * panel's list to lay out so a view holder exists. Expected URLs are built from the server.url
 * system property, as the server serves them.
 */
package com.galribex;

import static com.galribex.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;

import com.galribex.data.local.entity.Media;
import com.galribex.data.model.media.Resume;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.seriedetails.ValleVoActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anime9.com.R;
import app.ads.reward.StreamingFragment;
import app.databinding.LiveEpisodeItemBindingBase;
import app.databinding.PlayerControllerBinding;
import app.home.handlers.HomeFragment;
import app.player.ads.LiveTvAdapter;
import app.player.ads.MediaAdapter;
import app.player.ads.PlayerMediaAdapter;
import app.player.ads.SourceAdapter;
import app.vallevo.listeners.EpisodeAdapter;
import app.ui.home.MainActivity;
import stubcast.CastReceiver;
import stubserver.ContentServer;

/**
 * The player: the chosen stream plays, its controls reach the player, sources switch, the position is kept,
 * subtitles are picked and hidden, and its panels play the episode, channel or title picked in them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private ContentServer server;

    /** A server of its own for each test: a membership one test starts stays out of the others. */
    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * From the launcher: a home card's movie, then its related "Laughing Matters" (two sources), played
     * after the rewarded ad on the source picked.
     */
    private static Intent playFromHome(int source) throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        AppDriver.waitFor(() -> home.contentShown && home.binding.recyclerMain.getChildCount() > 0);
        home.binding.recyclerMain.getChildAt(0).performClick();
        MovieDetailsActivity first = AppDriver.start(shadowOf(main).getNextStartedActivity());
        // The related list is clicked by position next, so its adapter and the shown scroll view
        // are needed before scrolling.
        AppDriver.until(() -> first.isLoaded && first.relatedsAdapter != null && first.binding.scrollView.isShown());
        // Scrolling comes first, because findViewHolderForAdapterPosition returns null for a
        // position that isn't laid out.
        first.binding.relatedRecyclerView.scrollToPosition(2);
        AppDriver.waitFor(() -> first.binding.relatedRecyclerView.findViewHolderForAdapterPosition(2) != null);
        first.binding.relatedRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        MovieDetailsActivity details = AppDriver.start(shadowOf(first).getNextStartedActivity());
        AppDriver.waitFor(() -> details.isLoaded);
        details.binding.playButton.performClick();
        // No wait here: the play click must show the subscribe dialog synchronously.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        // Waits until the list has more rows than source, so the index is in range; source 1 needs
        // two rows.
        AppDriver.waitFor(() -> sources.getListView().getCount() > source);
        shadowOf(sources.getListView()).performItemClick(source);
        // Only the intent is returned; callers start it with AppDriver.start or build it with a
        // controller when they need the lifecycle.
        return shadowOf(details).getNextStartedActivity();
    }

    /** Lets the player play on for that long (its clock is the test's). */
    private static void play(long millis) {
        // Advances in 100 ms steps and rounds up. play(250) idles at t = 0, 100 and 200, which is
        // 300 ms in all, and play(0) does nothing.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String playing(EasyPlexMainPlayer player) {
        // Identifies the stream by the full URL of the current media item, so tests compare it
        // against server.url plus a path.
        return player.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void theMoviePlaysAndSpeedAspectAndSourceReachThePlayer() throws Exception {
        EasyPlexMainPlayer player = AppDriver.start(playFromHome(0));
        String base = System.getProperty("server.url");
        // Source 0 of this movie is the 720p file; the second source, used by
        // switchToSecondSource, is the 1080p file.
        assertEquals(base + "media/movie-3-720p.mp4", playing(player));
        assertEquals("Laughing Matters", player.getPlayerController().mediaName.get());
        until(() -> player.player.isPlaying());
        // the position moves with the clock (the player's thread may lag a step behind it)
        until(() -> player.player.getCurrentPosition() >= 1000);

        // the controls as the controller binding wires them: 15 speed, 8 aspect ratio, 7 sources
        PlayerControllerBinding controls = (PlayerControllerBinding) player.controlsBinding;
        controls.lockLayout.performClick();
        AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 5 of the speed list must read 1.5x before it is clicked, so a reordered list
        // fails here rather than setting the wrong speed.
        assertEquals("1.5x", speeds.getListView().getAdapter().getItem(5));
        shadowOf(speeds.getListView()).performItemClick(5);
        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("Speed (1.5x)", player.getPlayerController().speedText.get());

        AspectRatioFrameLayout frame = player.binding.playerView.contentFrame;
        // Each click moves to the next resize mode and announces it in a toast. After these three
        // clicks the frame fills, and a fourth click gives zoom.
        for (String mode : new String[] {"16:9", "4:3", "Full Screen"}) {
            controls.substitleButton.performClick();
            assertEquals(mode, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, frame.getResizeMode());
        controls.substitleButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, frame.getResizeMode());

        switchToSecondSource(player);
        assertEquals(base + "media/movie-3-1080p.mp4", playing(player));
        until(() -> player.player.isPlaying());
        // After a link is picked, the sources panel is hidden again.
        assertEquals(View.GONE, player.binding.serversLayout.getVisibility());
    }

    /** Opens the sources panel (code 7) and picks the movie's second source. */
    private static void switchToSecondSource(EasyPlexMainPlayer player) {
        ((PlayerControllerBinding) player.controlsBinding).castLayout.performClick();
        assertEquals(View.VISIBLE, player.binding.serversLayout.getVisibility());
        RecyclerView links = player.binding.recyclerViewLinks;
        // The pick below uses index 1, so the wait needs exactly two links.
        AppDriver.waitFor(() -> links.getAdapter() != null && links.getAdapter().getItemCount() == 2);
        ((app.player.ads.LinkAdapter.LinkViewHolder) row(links, 1)).binding.title.performClick();
    }

    /** Opens a panel from its control: it shows over the video. */
    private static void openPanel(EasyPlexMainPlayer player, int control, View panel) {
        player.controlsBinding.getRoot().findViewById(control).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /** The row at that position of a panel's list (shown), laid out as on the screen. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Fails fast if the panel is hidden. measure and layout then force the rows into place at
        // a phone-sized 1080 by 1920 before the holder is looked up.
        assertTrue(list.isShown());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Opens the subtitles panel, which lists the served subtitle; the one picked is shown. */
    private static void pickFromTheSubtitlesPanel(EasyPlexMainPlayer player, String file) {
        openPanel(player, R.id.player_subtitles, player.binding.posterLayout);
        RecyclerView subtitles = player.binding.recyclerViewSubtitles;
        // The subtitles panel must list exactly the one served subtitle.
        AppDriver.waitFor(() -> subtitles.getAdapter() != null && subtitles.getAdapter().getItemCount() == 1);
        ((SourceAdapter.SourceViewHolder) row(subtitles, 0)).binding.title.performClick();
        // The pick must attach the subtitle to the current media item as its first subtitle entry.
        assertEquals(System.getProperty("server.url") + file,
                player.player.getCurrentMediaItem().playbackProperties.subtitles.get(0).uri.toString());
        assertEquals(View.VISIBLE, player.binding.playerView.subtitles.getVisibility());
    }

    @Test
    public void theMoviesPanelListsAGenresMoviesAndPlaysThePickedOneWithASubtitleFromTheSubtitlesPanel() throws Exception {
        EasyPlexMainPlayer player = AppDriver.start(playFromHome(0));
        openPanel(player, R.id.player_movies, player.binding.hideView);
        RecyclerView movies = player.binding.recyclerViewSeasonList;
        // The first genre's five movies must all be listed before the panel is read.
        AppDriver.waitFor(() -> movies.getAdapter() != null && movies.getAdapter().getItemCount() == 5);
        // the first of the served genres, in the panel's spinner
        assertEquals("Action", player.binding.genreNameText.getText().toString());
        assertTrue(player.binding.genresSpinner.isShown());
        assertEquals(5, player.binding.genresSpinner.getCount());
        List<String> titles = new ArrayList<>();
        for (Object movie : ((PlayerMediaAdapter) movies.getAdapter()).getCurrentList()) {
            titles.add(((Media) movie).getTitle());
        }
        // Order isn't asserted; the movie is found by its title, and its index picks the row to
        // click.
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("Iron Horizon", "Beyond the Red Dunes",
                "Midnight Courier", "Starfall Protocol", "Double Shift")));
        ((PlayerMediaAdapter.MediaViewHolder) row(movies, titles.indexOf("Iron Horizon"))).binding.itemLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        String base = System.getProperty("server.url");
        AppDriver.waitFor(() -> playing(player).equals(base + "media/movie-2-720p.mp4"));
        assertEquals("Iron Horizon", player.getPlayerController().mediaName.get());
        pickFromTheSubtitlesPanel(player, "media/movie-2.en.srt");
    }

    @Test
    public void leavingAfterASourceSwitchSavesThePositionAndTheMovieResumesFromIt() throws Exception {
        Intent intent = playFromHome(0);
        // Built with a controller so back, pause, stop and destroy can be driven in the order that
        // saves the resume point.
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        EasyPlexMainPlayer player = controller.get();
        until(() -> player.player.isPlaying());
        // One second on the first source before the switch.
        play(1000);
        // another source of the same movie goes on from there, under the movie's own ids
        switchToSecondSource(player);
        until(() -> player.player.isPlaying() && player.player.getCurrentPosition() >= 3000);
        // paused (code 6), then left
        ((PlayerControllerBinding) player.controlsBinding).rewindButton.performClick();
        // Paused, then idled 500 ms, so the position read next is fixed and matches what leaving
        // stores.
        until(() -> !player.player.isPlaying());
        play(500);
        long position = player.player.getCurrentPosition();
        assertTrue(position >= 3000);
        player.onBackPressed();
        controller.pause().stop().destroy();
        // The resume is stored asynchronously after destroy, so the test waits for it to appear.
        AppDriver.waitFor(() -> resume(player).getResumePosition() != null);
        assertEquals(position, resume(player).getResumePosition().intValue());
        // The resume is keyed by the movie's tmdb id, which stays the same across the source
        // switch.
        assertEquals("1003", resume(player).getTmdb());

        // reopened, it is there sooner than playing up to it would take
        long start = SystemClock.uptimeMillis();
        EasyPlexMainPlayer again = AppDriver.start(intent);
        until(() -> again.player.getCurrentPosition() >= position);
        // Same timing check as for history: reaching the position sooner than its own length means
        // the player started from it.
        assertTrue(SystemClock.uptimeMillis() - start < position);
    }

    /** From the launcher: home's popular series "Signal Lost", season 1, episode 1 (a free user after the rewarded ad, a member with none). */
    private EasyPlexMainPlayer playFirstEpisode(boolean member) throws Exception {
        if (member) {
            // Makes the account a member on this test's server before signing in, so that sign-in
            // sees the membership.
            server.member("user@example.com", 30);
        }
        return playFirstEpisode((MainActivity) AppDriver.signInToMain(), member);
    }

    private static EasyPlexMainPlayer playFirstEpisode(MainActivity main, boolean member) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The series card sits in home's recyclerRow8, so that row must be filled before its first
        // child is clicked.
        AppDriver.waitFor(() -> home.contentShown && home.binding.recyclerRow8.getChildCount() > 0);
        home.binding.recyclerRow8.getChildAt(0).performClick();
        ValleVoActivity series = AppDriver.start(shadowOf(main).getNextStartedActivity());
        RecyclerView rows = series.binding.recyclerView;
        AppDriver.until(() -> series.dataReady && rows.getAdapter() != null && rows.isShown());
        ((EpisodeAdapter.EpisodeViewHolder) row(rows, 0)).binding.imagePoster.performClick();
        // Only a free user gets the subscribe dialog; a member goes straight to the source list.
        if (!member) {
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        }
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The first source of the list is always the one picked.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // The player's intent comes from the series screen, not from main.
        return AppDriver.start(shadowOf(series).getNextStartedActivity());
    }

    /**
     * Opens the Episodes panel, which lists the playing series' two seasons, and plays the second episode
     * of season 2 (a free user after the rewarded ad, a member with no ad and no premium notice).
     */
    private static void playSeason2Episode2FromTheEpisodesPanel(EasyPlexMainPlayer player, int series, boolean member) {
        openPanel(player, R.id.player_episodes, player.binding.hideOverlayView);
        RecyclerView episodes = player.binding.recyclerViewEpisodes;
        // The episode list shows three rows and the spinner two seasons; selection 1 is season 2,
        // confirmed by its name.
        AppDriver.waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);
        assertEquals(2, player.binding.seasonSpinner.getCount());
        player.binding.seasonSpinner.setSelection(1);
        AppDriver.waitFor(() -> "Season 2".contentEquals(player.binding.seasonName.getText()));
        ((LiveEpisodeItemBindingBase) DataBindingUtil.getBinding(row(episodes, 1).itemView)).episodeLayout.performClick();
        if (!member) {
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        }
        String base = System.getProperty("server.url");
        // URL pattern for this helper: series 102 gives media/series-102-s2e2-720p.mp4.
        AppDriver.waitFor(() -> playing(player).equals(base + "media/series-" + series + "-s2e2-720p.mp4"));
        assertEquals("Season 2 E2 : Episode 2", player.getPlayerController().mediaName.get());
    }

    @Test
    public void theEpisodesPanelPlaysAMemberAnEpisodeOfAnotherSeasonWithASubtitleFromTheSubtitlesPanel() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode(true);
        playSeason2Episode2FromTheEpisodesPanel(player, 102, true);
        pickFromTheSubtitlesPanel(player, "media/series-102-s2e2.en.srt");
    }

    @Test
    public void anEpisodeInContinueWatchingIsCastToTheTv() throws Exception {
        // Uses the static overload directly so this test keeps main, whose home history row it
        // then casts.
        server.member("user@example.com", 30);
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        playFirstEpisode(main, true);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView history = home.binding.historyRecycler;
        AppDriver.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        CastSession session = CastConnection.connect(new CastReceiver());
        CastTest.castRow(history, 0, "Play now");
        AppDriver.waitFor(() -> session.getRemoteMediaClient().getMediaInfo() != null);
        // The remote client must receive the episode's stream URL as the content id.
        assertEquals(System.getProperty("server.url") + "media/series-102-s1e1-720p.mp4", session.getRemoteMediaClient().getMediaInfo().getContentId());
    }

    @Test
    public void aSeriesPickedInTheSeriesPanelPlaysAndItsEpisodesPanelPlaysTheEpisodePicked() throws Exception {
        EasyPlexMainPlayer player = AppDriver.start(playFromHome(0));
        openPanel(player, R.id.player_series, player.binding.dismissiblePanel);
        // Waits for all five genres in the spinner before the list is read.
        AppDriver.waitFor(() -> player.binding.genreSpinner.getCount() == 5);
        RecyclerView series = player.binding.recyclerView;
        // the first genre's series show first, as a user sees them before picking another genre
        AppDriver.waitFor(() -> series.getAdapter() != null && series.getAdapter().getItemCount() > 0);
        // Drama's series: "Harbor Lights" and "Signal Lost"
        player.binding.genreSpinner.setSelection(3);
        AppDriver.waitFor(() -> "Drama".contentEquals(player.binding.genreTitle.getText())
                && series.getAdapter() != null && series.getAdapter().getItemCount() == 2);
        List<?> shown = ((MediaAdapter) series.getAdapter()).getCurrentList();
        // Signal Lost's first season has the id 3, its first episode the id 7
        int signal = ((Media) shown.get(0)).name.equals("Signal Lost") ? 0 : 1;
        ((MediaAdapter.MediaViewHolder) row(series, signal)).binding.cardLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        AppDriver.waitFor(() -> playing(player).equals(System.getProperty("server.url") + "media/series-102-s1e1-720p.mp4"));
        playToTheEndAndCountDownToEpisode2(player, 102);
        playSeason2Episode2FromTheEpisodesPanel(player, 102, false);
    }

    @Test
    public void theLiveChannelsPanelPlaysTheChannelPicked() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signInToMain();
        main.binding.bottomNav.setSelectedItemId(R.id.navigation_streaming);
        // The streaming tab becomes the primary navigation fragment only after the switch settles,
        // so the test waits for it.
        AppDriver.waitFor(() -> main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof StreamingFragment);
        StreamingFragment tv = (StreamingFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        AppDriver.waitFor(() -> tv.binding.featuredRecycler.getChildCount() > 0);
        // "Sports One", after the rewarded ad
        tv.binding.featuredRecycler.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity below.
        AppDriver.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        EasyPlexMainPlayer player = AppDriver.start(shadowOf(main).getNextStartedActivity());

        // the first of the served categories, in the panel's spinner (spinnerSeries), lists its channels
        openPanel(player, R.id.player_channels, player.binding.hideIconView);
        RecyclerView channels = player.binding.recyclerViewHorizontal;
        AppDriver.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 2);
        assertEquals("News", player.binding.selectedGenre.getText().toString());
        assertTrue(player.binding.spinnerSeries.isShown());
        // The spinner lists three categories, and the first one, News, lists two channels; row 1
        // is the channel played.
        assertEquals(3, player.binding.spinnerSeries.getCount());
        ((LiveTvAdapter.LiveTvViewHolder) row(channels, 1)).binding.episodeLayout.performClick();
        AppDriver.waitFor(() -> playing(player).equals(System.getProperty("server.url") + "media/channel-302-live.mp4"));
        assertEquals("World Report", player.getPlayerController().mediaName.get());
    }

    @Test
    public void atAnEpisodesEndTheNextOneStartsAfterTheCountdown() throws Exception {
        EasyPlexMainPlayer player = playFirstEpisode(false);
        assertEquals(System.getProperty("server.url") + "media/series-102-s1e1-720p.mp4", playing(player));
        playToTheEndAndCountDownToEpisode2(player, 102);
        // the subtitles panel then lists the second episode's subtitle
        pickFromTheSubtitlesPanel(player, "media/series-102-s1e2.en.srt");
    }

    /** Plays season 1's first episode of the series to its end: up next counts down, then episode 2 plays. */
    private static void playToTheEndAndCountDownToEpisode2(EasyPlexMainPlayer player, int series) {
        String base = System.getProperty("server.url");
        until(() -> player.player.isPlaying());
        // the clock steps while the stream loads in real time, however slow the machine
        AppDriver.waitFor(() -> {
            play(100);
            return player.player.getPlaybackState() == Player.STATE_ENDED;
        });
        // the served next_episode_timer is 5 s
        AppDriver.waitFor(() -> player.binding.nextMediaTitle.length() > 0);
        assertEquals(View.VISIBLE, player.binding.upNextLayout.getVisibility());
        assertEquals("EP2 : Episode 2", player.binding.nextMediaTitle.getText().toString());
        // it counts down from at most the served 5 s to its last second on the first episode, then the second one plays
        assertTrue(player.binding.upNextCountdown.getText().toString().matches("Up Next in : [1-5] s"));
        String first = base + "media/series-" + series + "-s1e1-720p.mp4";
        String shown = null;
        // Steps the clock 100 ms at a time, up to 100 times (10 s), and records the last countdown
        // text while episode 1 is still playing.
        for (int i = 0; i < 100 && playing(player).equals(first); i++) {
            shown = player.binding.upNextCountdown.getText().toString();
            play(100);
        }
        // Just before the switch, the countdown must read 0 or 1 s.
        assertTrue(shown, shown.matches("Up Next in : [01] s"));
        assertEquals(base + "media/series-" + series + "-s1e2-720p.mp4", playing(player));
        until(() -> player.player.isPlaying());
    }

    /**
     * Turns subtitles on (code 3) with none loaded: the served search by IMDb id lists them; the first
     * is picked, downloaded and, after the 5 s the player gives the download, shown in the subtitle view
     * from its first cue's time (the served file's first cue is its own name, from 1 s to 4 s). Turning
     * them off hides the view.
     */
    private static void pickTheFirstSubtitleAndTurnItOff(EasyPlexMainPlayer player, String file, String... rows) throws Exception {
        PlayerControllerBinding controls = (PlayerControllerBinding) player.controlsBinding;
        // paused (code 6) before the first cue's time
        until(() -> player.player.isPlaying());
        // Pausing before the first cue at 1 s means the cue can't have shown by the time the
        // subtitle is loaded.
        controls.rewindButton.performClick();
        controls.subtitleSwitch.performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < list.getListView().getCount(); i++) {
            shown.add(list.getListView().getItemAtPosition(i));
        }
        // The first row must match rows[0] exactly; the other expected rows may appear anywhere in
        // the list.
        assertEquals(rows[0], shown.get(0));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(rows)));
        shadowOf(list.getListView()).performItemClick(0);
        // The download is looked for as 1.srt under the external files directory, with the data
        // directory's path as its type.
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        // Waits until the file exists and contains the expected name; a file not yet readable
        // counts as not containing it.
        AppDriver.waitFor(() -> srt.exists() && read(srt).contains(file));
        // The player is given 5 s of clock to load the downloaded file.
        play(5000);
        AppDriver.waitFor(() -> player.player.getCurrentMediaItem().playbackProperties.subtitles.size() == 1);
        // Still paused, so the position remains before the first cue.
        assertTrue(player.player.getCurrentPosition() < 1000);
        until(() -> !cues(player).isEmpty());
        // The cue must appear inside its 1 s to 4 s window.
        assertTrue(player.player.getCurrentPosition() >= 1000 && player.player.getCurrentPosition() < 4000);
        assertEquals(file, cues(player).get(0).text.toString());
        assertEquals(View.VISIBLE, player.binding.playerView.subtitles.getVisibility());

        controls.subtitleSwitch.performClick();
        // Turning subtitles off makes the view invisible rather than gone, and sets the
        // controller's flag to false.
        assertEquals(View.INVISIBLE, player.binding.playerView.subtitles.getVisibility());
        assertEquals(Boolean.FALSE, player.getPlayerController().subtitleEnabled.get());
    }

    @SuppressWarnings("unchecked")
    private static List<Cue> cues(EasyPlexMainPlayer player) {
        try {
            // Reads SubtitleView's private cues field by reflection; a missing field becomes an
            // AssertionError and fails the test.
            Field cues = SubtitleView.class.getDeclaredField("cues");
            cues.setAccessible(true);
            return (List<Cue>) cues.get(player.binding.playerView.subtitles);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String read(File file) {
        try {
            // Returns the whole file decoded as UTF-8, or empty content when reading fails, so the
            // polling caller simply tries again.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    @Test
    public void aMoviesSubtitleIsListedPickedShownAndTurnedOff() throws Exception {
        EasyPlexMainPlayer player = AppDriver.start(playFromHome(0));
        // The movie's search must list English first and also French.
        pickTheFirstSubtitleAndTurnItOff(player, "subs-9001003-en", "English - WEB-DL", "French - WEB-DL");
    }

    @Test
    public void anEpisodesSubtitleIsListedPickedShownAndTurnedOff() throws Exception {
        pickTheFirstSubtitleAndTurnItOff(playFirstEpisode(false), "subs-9002002-s1e1-en", "English");
    }

    private static Resume resume(EasyPlexMainPlayer player) {
        // Fetches the resume for tmdb 1003 with the settings' API key; blockingFirst waits for the
        // first emission.
        return player.mediaRepository.getResumeById("1003", player.settingsManager.getSettings().apiKey).blockingFirst();
    }
}
