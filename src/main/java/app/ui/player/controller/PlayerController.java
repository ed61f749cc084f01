/*
 * Holds the observable state of the player screen and drives an ExoPlayer through it. setPlayer
 * attaches a Player.Listener that copies the playback state and the playing flag into observables
 * and tracks the video's aspect ratio. While the player is playing, a main-thread runnable
 * refreshes position, duration and buffered values once per second, and the seek bar callbacks
 * stop and restart that loop. The control actions work on the player, the view or the
 * EasyPlexMainPlayer activity, and they do nothing while those are missing. The media getters read
 * mediaModel and return null, an empty string or 0 before a model is set.
 */
package app.ui.player.controller;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.views.TubiExoPlayerView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.data.model.media.AdEventSink;
import app.player.ads.bridge.PlayerCallback;
import app.player.ads.bridge.PlayerEventListener;
import app.player.aspect.AspectRatioController;
import app.player.speed.RendererTypeUtil;
import app.player.speed.SpeedClickListener;
import app.player.speed.SpeedMenu;
import core.player.ui.playback.helper.PlaybackHelper;

/**
 * View state of the player screen: the observable values the player bindings show, the media
 * being played, and the actions of the player controls.
 */
public class PlayerController implements PlayerEventListener {

    // Shown by the player controls binding.
    public final ObservableField<String> artworkUrl = new ObservableField<>("");
    /**
     * Bindings observe these fields. ObservableField.set notifies only when the new value differs
     * by reference from the current one.
     */
    public final ObservableField<String> mediaName = new ObservableField<>("");
    public final ObservableField<String> positionText = new ObservableField<>("");
    public final ObservableField<String> controlLabel = new ObservableField<>("");
    public final ObservableField<String> secondaryLabel = new ObservableField<>("");
    public final ObservableField<String> episodeText = new ObservableField<>("");
    public final ObservableField<String> infoText = new ObservableField<>("");
    public final ObservableField<String> secondaryPositionText = new ObservableField<>("");
    public final ObservableField<Boolean> subtitleEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> titleVisible = new ObservableField<>(Boolean.TRUE);
    public final ObservableField<Boolean> subtitleAvailable = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> locked = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> autoPlayEnabled = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> addedToList = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> optionsHidden = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> extraHidden = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Long> bufferedPosition = new ObservableField<>(0L);
    public final ObservableField<Long> currentPosition = new ObservableField<>(0L);
    public final ObservableField<Long> duration = new ObservableField<>(0L);
    /**
     * Holds Player.STATE_IDLE until setPlayer copies the attached player's state; the listener
     * keeps it current after that.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    public final ObservableBoolean playing = new ObservableBoolean(false);
    public final ObservableBoolean controlsVisibility = new ObservableBoolean(true);

    // Toggles of the control buttons.
    public final ObservableField<Boolean> subtitleToggle = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> watchlistToggle = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> autoplayToggle = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> gestureLock = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> speedText = new ObservableField<>("Speed (1x)");

    // Copied from the media model by the player view.
    public final ObservableField<Boolean> isAd = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> adLink = new ObservableField<>("");
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> adSkippable = new ObservableField<>(Boolean.FALSE);
    public final ObservableInt availableAdLeftUpdated = new ObservableInt(0);
    public final ObservableField<Boolean> hasSubtitles = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> subtitles = new ObservableField<>("");
    public final ObservableField<Boolean> isStreaming = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isInMyList = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> myListLabel = new ObservableField<>("");
    public final ObservableField<String> mediaTypeLabel = new ObservableField<>("");
    public final ObservableField<String> mediaSubLabel = new ObservableField<>("");
    public final ObservableField<String> mediaGenre = new ObservableField<>("");
    public final ObservableField<Boolean> genreVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Integer> mediaNumber = new ObservableField<>();
    public final ObservableField<String> mediaDescription = new ObservableField<>("");
    public final ObservableField<String> mediaLabel = new ObservableField<>("");
    public final ObservableField<String> mediaCover = new ObservableField<>("");
    public final ObservableField<String> mediaCategory = new ObservableField<>("");
    public final ObservableField<String> mediaBackdrop = new ObservableField<>("");
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> coverUrl = new ObservableField<>("");
    public final ObservableField<String> seriesId = new ObservableField<>("");
    public final ObservableField<String> seasonId = new ObservableField<>("");
    public final ObservableField<String> episodeName = new ObservableField<>("");
    public final ObservableField<String> seasonNumber = new ObservableField<>("");
    public final ObservableField<String> episodeId = new ObservableField<>("");
    public final ObservableField<String> externalId = new ObservableField<>("");
    public final ObservableField<Integer> mediaPosition = new ObservableField<>();
    public final ObservableField<String> originalName = new ObservableField<>("");
    public final ObservableField<Boolean> autoPlay = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isDefaultSetting = new ObservableField<>(Boolean.FALSE);

    // State of the current stream, episode and subtitles.
    public final ObservableField<String> currentBanner = new ObservableField<>("");
    public final ObservableField<AdEventSink> currentStream = new ObservableField<>();
    public final ObservableField<AdEventSink> mediaState = new ObservableField<>();
    public final ObservableField<String> subtitleState = new ObservableField<>("");
    public final ObservableField<String> subtitleLanguage = new ObservableField<>("");
    public final ObservableField<String> languageToggle = new ObservableField<>("");
    public final ObservableInt episodeIndex = new ObservableInt(0);
    /**
     * currentEpisodePosition and episodePosition are the same ObservableInt as episodeIndex, not
     * copies. Setting any one of them changes and notifies all three.
     */
    public final ObservableInt currentEpisodePosition = episodeIndex;
    public final ObservableInt episodePosition = episodeIndex;

    /**
     * Read by every media getter below; while it is null they return null, an empty string or 0
     * instead of throwing.
     */
    public AdEventSink mediaModel;
    public PlaybackHelper playbackHelper;
    public SharedPreferences preferences;
    /** The player activity. */
    public PlayerCallback player;
    public SimpleExoPlayer exoPlayer;
    public TubiExoPlayerView playerView;
    /**
     * setPlayer gives playerView and exoPlayerView the same view. The resize and aspect methods
     * use exoPlayerView, while subtitles and brightness use playerView, so assigning only one of
     * them directly splits those actions across two views.
     */
    public TubiExoPlayerView exoPlayerView;
    public AspectRatioController aspectController;
    /**
     * Width-to-height ratio kept up to date by the listener; it stays 0 until the first size
     * report.
     */
    public float videoAspectRatio;

    /**
     * Bound to the main looper, so progressUpdater reads the player and sets the observables on
     * the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reschedules itself every second only while the player is playing. Once playback
            // pauses or ends, the chain stops after this last refresh, and onIsPlayingChanged
            // starts it again.
            if (exoPlayer != null && exoPlayer.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            playbackState.set(state);
            updateProgress();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            playing.set(isPlaying);
            // Removing the pending run before posting keeps a single refresh chain. Without it,
            // each play or pause change would add another one-second loop.
            handler.removeCallbacks(progressUpdater);
            handler.post(progressUpdater);
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // Example: 1920x1080 with pixel ratio 1 gives 1920/1080 ≈ 1.78, and 1440x1080 with
            // ratio 1.333 also gives about 1.78. A height of 0 yields 1 instead of dividing by
            // zero.
            videoAspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
        }
    };

    public void setPlayer(SimpleExoPlayer exoPlayer, PlayerCallback callback, TubiExoPlayerView view) {
        // Detaches from the previous player, so a replaced player cannot keep writing into these
        // observables.
        if (this.exoPlayer != null) {
            this.exoPlayer.removeListener(listener);
        }
        this.exoPlayer = exoPlayer;
        this.player = callback;
        this.playerView = view;
        this.exoPlayerView = view;
        // Copies the current state at once because the listener reports only later changes.
        // Passing null leaves playing and playbackState at their last values.
        if (exoPlayer != null) {
            exoPlayer.addListener(listener);
            playing.set(exoPlayer.isPlaying());
            playbackState.set(exoPlayer.getPlaybackState());
        }
        // The aspect controller is built only once, from the first non-null view; later views
        // passed here reuse it.
        if (view != null && aspectController == null) {
            aspectController = new AspectRatioController(view.getContext(), this);
        }
    }

    public void updateProgress() {
        if (exoPlayer == null) {
            return;
        }
        // getDuration returns C.TIME_UNSET, a negative value, until the duration is known, so it
        // is clamped to 0 and shown as 00:00.
        long length = Math.max(0, exoPlayer.getDuration());
        long position = exoPlayer.getCurrentPosition();
        duration.set(length);
        currentPosition.set(position);
        bufferedPosition.set(exoPlayer.getBufferedPosition());
        // positionText shows the elapsed time and secondaryPositionText the total, both formatted
        // by formatTime.
        positionText.set(formatTime(position));
        secondaryPositionText.set(formatTime(length));
    }

    /**
     * Truncates to whole seconds and adds an hours field only from one hour on. For example, 65000
     * gives 01:05, and 3725000 gives 1:02:05 (3725 s = 1 h, 2 min, 5 s).
     */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void setAspectRatio(float ratio) {
        if (exoPlayerView != null) {
            exoPlayerView.setAspectRatio(ratio);
        }
    }

    /**
     * Flips playWhenReady rather than reading isPlaying, so a press while the player is buffering
     * pauses it instead of starting it.
     */
    public void togglePlayPause() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
        }
    }

    public void setPlaying(boolean play) {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(play);
        }
    }

    /** Called before the media is handed to another screen (embed player): playback stops. */
    public void setActive(boolean active) {
        setPlaying(active);
    }

    public void setPlaybackEnabled(boolean enabled) {
        setPlaying(enabled);
    }

    public void seekBy(long millis) {
        if (exoPlayer != null) {
            // millis may be negative. The target is floored at 0 and capped at the duration once
            // the duration is known. For example, at 58000 with a duration of 60000, seekBy(10000)
            // lands at 60000; at 5000, seekBy(-10000) lands at 0.
            long position = Math.max(0, exoPlayer.getCurrentPosition() + millis);
            long length = exoPlayer.getDuration();
            exoPlayer.seekTo(length == C.TIME_UNSET ? position : Math.min(position, length));
            // Refreshes at once so the labels move even while paused, when the one-second loop is
            // not running.
            updateProgress();
        }
    }

    public void setControlsVisible(boolean visible) {
        controlsVisibility.set(visible);
    }

    /**
     * Sets three fields so that bindings observing any of them agree. It then stores the value
     * under autoplay_check with apply, which writes in the background.
     */
    public void setAutoplay(Boolean enabled) {
        autoplayToggle.set(enabled);
        autoPlayEnabled.set(enabled);
        autoPlay.set(enabled);
        if (preferences != null) {
            preferences.edit().putBoolean("autoplay_check", enabled).apply();
        }
    }

    public void setSubtitlesEnabled(boolean enabled) {
        // set notifies only on a change. When the toggle already holds this value, no callback
        // fires, so showSubtitles is called here; otherwise the set below triggers it through the
        // callback. Either way showSubtitles runs exactly once.
        if (Boolean.valueOf(enabled).equals(subtitleToggle.get())) {
            showSubtitles(enabled);
        }
        subtitleToggle.set(enabled);
    }

    /**
     * The subtitle view and its icon follow subtitleToggle, which the on/off control (code 3) flips.
     * Turned on while the media has no subtitle, the title's subtitles are searched to pick one.
     */
    public void showSubtitles(boolean enabled) {
        subtitleEnabled.set(enabled);
        if (playerView != null && playerView.getSubtitleView() != null) {
            playerView.getSubtitleView().setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        }
        // The subtitle search runs only when the callback is the EasyPlexMainPlayer activity.
        // Otherwise, turning subtitles on only shows the subtitle view.
        if (enabled && (mediaModel == null || mediaModel.subtitles == null) && player instanceof EasyPlexMainPlayer) {
            ((EasyPlexMainPlayer) player).searchSubtitles();
        }
    }

    {
        // Registered in the instance initializer, so from construction on every change of
        // subtitleToggle reaches the view, whether it comes from code or a binding.
        subtitleToggle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showSubtitles(Boolean.TRUE.equals(subtitleToggle.get()));
            }
        });
    }

    /** Switches the video between fitting the screen and filling it. */
    public void toggleFullscreen() {
        // Any mode other than FIT switches to FIT, not only ZOOM, so a view in some other resize
        // mode first returns to fitting.
        if (exoPlayerView != null && exoPlayerView.contentFrame != null) {
            exoPlayerView.setResizeMode(exoPlayerView.contentFrame.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_FIT
                    ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    /** Switches the video between its own size and zoomed in. */
    public void changeZoom() {
        toggleFullscreen();
    }

    /** Mutes and unmutes the player. */
    public void changeVolume() {
        if (exoPlayer != null) {
            // Any volume above 0 mutes, and unmuting always restores full volume, so a partial
            // level such as 0.5 is not kept.
            exoPlayer.setVolume(exoPlayer.getVolume() > 0f ? 0f : 1f);
        }
    }

    /** Steps the screen brightness through 25, 50, 75 and 100 percent. */
    public void changeBrightness() {
        if (playerView != null && playerView.getContext() instanceof Activity) {
            Activity activity = (Activity) playerView.getContext();
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            // A negative screenBrightness means the window follows the system setting. It is
            // treated as full, so the first press sets 0.25. The sequence then runs 0.25, 0.5,
            // 0.75, 1.0 and back to 0.25.
            float current = params.screenBrightness < 0 ? 1f : params.screenBrightness;
            params.screenBrightness = current >= 1f ? 0.25f : Math.min(1f, current + 0.25f);
            activity.getWindow().setAttributes(params);
        }
    }

    /** Opens the speed choice; the chosen speed is applied by SpeedClickListener. */
    public void changeSpeed() {
        if (!(player instanceof EasyPlexMainPlayer) || exoPlayer == null) {
            return;
        }
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) player;
        // Reuses the activity's menu when it has one; a newly built menu is not stored on the
        // activity. Either way its activity and player are reset here, so the choice applies to
        // the current ExoPlayer.
        SpeedMenu speedMenu = activity.speedMenu != null ? activity.speedMenu : new SpeedMenu();
        speedMenu.activity = activity;
        speedMenu.player = exoPlayer;
        // values and labels are parallel lists passed together to SpeedClickListener. An entry
        // added to one must be added at the same index in the other.
        ArrayList<Float> values = new ArrayList<>(Arrays.asList(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f));
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("0.25x", "0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"));
        new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), new SpeedClickListener(speedMenu, values, labels))
                .show();
    }

    public void selectAudio() {
        showTrackDialog(C.TRACK_TYPE_AUDIO);
    }

    public void selectVideo() {
        showTrackDialog(C.TRACK_TYPE_VIDEO);
    }

    /**
     * Returns without a dialog when the callback is not the activity, the activity has no track
     * selector, or no track info is mapped yet.
     */
    public void showTrackDialog(int trackType) {
        if (!(player instanceof EasyPlexMainPlayer)) {
            return;
        }
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) player;
        if (activity.trackSelector == null) {
            return;
        }
        MappingTrackSelector.MappedTrackInfo info = activity.trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return;
        }
        // Opens the dialog for the first renderer of the requested type that
        // RendererTypeUtil.hasRenderer accepts. Later renderers of the same type are never
        // offered.
        for (int i = 0; i < info.getRendererCount(); i++) {
            if (RendererTypeUtil.hasRenderer(info, i) && info.getRendererType(i) == trackType) {
                new TrackSelectionDialogBuilder(activity, "", activity.trackSelector, i).build().show();
                return;
            }
        }
    }

    /**
     * progress is formatted as milliseconds, the unit the seek on release uses. Changes not made
     * by the user are left to updateProgress.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            positionText.set(formatTime(progress));
        }
    }

    /**
     * Stops the refresh loop during a drag, so the one-second updates do not overwrite the
     * position the user is choosing.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(seekBar.getProgress());
        }
        // Restarts the loop. If the player is paused, it runs once to show the new position and
        // then stops.
        handler.post(progressUpdater);
    }

    // Values of the media being played. mediaModel is set by the player view.

    public String getMediaId() {
        return mediaModel != null ? mediaModel.mediaId : null;
    }

    public String getTmdbId() {
        return getMediaId();
    }

    public String getStreamId() {
        // Unlike getMediaId, this never returns null: a missing model or id gives an empty string.
        return getMediaId() != null ? getMediaId() : "";
    }

    /** "0" movie, "1" series, "anime", "streaming"; "" before a media is set. */
    public String getMediaType() {
        return mediaModel != null && mediaModel.category != null ? mediaModel.category : "";
    }

    public String getType() {
        return getMediaType();
    }

    public String getCategory() {
        return getMediaType();
    }

    public String getSlug() {
        return getMediaType();
    }

    public String getMediaName() {
        return mediaModel != null ? mediaModel.name : null;
    }

    public String getTitle() {
        return getMediaName();
    }

    public String getMovieName() {
        return getMediaName();
    }

    public String getReleaseName() {
        return getMediaName();
    }

    public String getEpisodeName() {
        return mediaModel != null ? mediaModel.episodeName : null;
    }

    public String getEpisodeTitle() {
        return getEpisodeName();
    }

    public String getVideoUrl() {
        return mediaModel != null ? mediaModel.link : null;
    }

    public String getServer() {
        return mediaModel != null ? mediaModel.server : null;
    }

    public String getPoster() {
        return mediaModel != null ? mediaModel.cover : null;
    }

    public String getMediaPoster() {
        return getPoster();
    }

    public String getBackdrop() {
        // Falls back to the cover, and to null when there is no model.
        return mediaModel != null && mediaModel.backdrop != null ? mediaModel.backdrop : getPoster();
    }

    public String getImdbId() {
        return mediaModel != null ? mediaModel.externalId : null;
    }

    public String getMediaInfo() {
        return getImdbId();
    }

    public String getMediaDetails() {
        return mediaModel != null ? mediaModel.originalName : null;
    }

    public String getMediaGenre() {
        return mediaModel != null ? mediaModel.genre : null;
    }

    public String getSeasonNumber() {
        return mediaModel != null ? mediaModel.seasonNumber : null;
    }

    public String getSeason() {
        return getSeasonNumber();
    }

    public String getCurrentSeason() {
        return getSeasonNumber();
    }

    public String getSeasonsNumber() {
        return getSeasonNumber();
    }

    public String getEpisodeNumber() {
        // The numeric episode number is turned into text; a missing number stays null rather than
        // becoming "null".
        return mediaModel != null && mediaModel.number != null ? String.valueOf(mediaModel.number) : null;
    }

    public String getEpisode() {
        return getEpisodeNumber();
    }

    public Integer getPosition() {
        return mediaModel != null ? mediaModel.position : null;
    }

    public String getEpisodeId() {
        // A missing episode id gives an empty string, not null.
        return mediaModel != null && mediaModel.episodeId != null ? String.valueOf(mediaModel.episodeId) : "";
    }

    public String getCurrentEpisodeId() {
        return getEpisodeId();
    }

    /** The premium flag travels in the model's 17th value (see AdEventSink.create callers). */
    public Integer getPremium() {
        return mediaModel != null && mediaModel.episodeId != null ? mediaModel.episodeId : 0;
    }

    public int getMediaPremium() {
        return getPremium();
    }

    /**
     * Always "srt", whatever media is playing.
     */
    public String getFormat() {
        return "srt";
    }

    /** The code of the app's requests, from the player's settings. */
    public String getApiKey() {
        // null unless the callback is the EasyPlexMainPlayer activity. Otherwise each call
        // rebuilds the full settings through getSettings just to read apiKey, which falls back to
        // DEFAULT_API_KEY.
        return player instanceof EasyPlexMainPlayer ? ((EasyPlexMainPlayer) player).settingsManager.getSettings().apiKey : null;
    }
}
