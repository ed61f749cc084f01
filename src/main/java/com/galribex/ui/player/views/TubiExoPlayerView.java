/*
 * Hosts ExoPlayer video output and subtitles as a PlayerView subclass. The constructor inflates a
 * layout, puts a SurfaceView or TextureView into the aspect-ratio content frame, and styles the
 * subtitle view from the "Preferences" shared preferences. attachPlayer connects a SimpleExoPlayer
 * to that surface and registers the inner PlayerListener. The listener's callbacks pass cues to
 * the subtitle view, hide the shutter on the first rendered frame and resize the content frame to
 * the video's aspect ratio. setMediaModel copies media model fields and preference flags into
 * observable fields of the PlayerController created in the constructor; after onDetachedFromWindow
 * clears that controller, setMediaModel and setAvailableAdLeft do nothing.
 */
package com.galribex.ui.player.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ObservableInt;

import com.galribex.EasyPlexApp;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.tubitv.ui.VaudTextView;

import androidx.databinding.ObservableField;

import java.util.List;

import core.player.PlayerStyleable;
import app.core.util.Constants;
import app.data.model.media.AdEventSink;
import app.player.ads.bridge.PlayerCallback;
import app.player.ads.bridge.PlayerEventListener;
import app.ui.player.controller.PlayerController;
import core.player.ui.playback.helper.PlaybackHelper;
import com.app.ui.player.settings.keys.PreferenceKeys;
import core.player.ui.playback.util.DeviceUtils;

/**
 * A view for {@link SimpleExoPlayer} media playback. It displays video and subtitles, and styles the
 * subtitles from the stored preferences.
 * <p>
 * The layout to inflate, the resize mode of the content frame and the type of video surface can be
 * set through XML attributes. By default {@code res/layout/tubi_player_view.xml} is inflated, the
 * video is fitted into the view and a {@link SurfaceView} is used.
 */
@TargetApi(16)
@SuppressWarnings("RestrictTo")
public class TubiExoPlayerView extends PlayerView {

    public static final String TAG = TubiExoPlayerView.class.getSimpleName();

    /**
     * The player currently attached. attachPlayer sets it and detaching from the window clears it;
     * it is compared by reference, so attaching the same instance again returns early.
     */
    public SimpleExoPlayer player;

    /**
     * Covers the video surface. attachPlayer makes it visible and
     * PlayerListener.onRenderedFirstFrame hides it once a frame is drawn. It is null in edit mode
     * or when the inflated layout has no exo_shutter view.
     */
    public final View shutter;


    /**
     * Sizes the video surface to the video's aspect ratio. When it is null (edit mode, or no
     * exo_content_frame in the layout), no video surface is created either.
     */
    public final AspectRatioFrameLayout contentFrame;
    /**
     * SurfaceView or TextureView inserted at index 0 of contentFrame, so it is drawn beneath the
     * frame's other children. It is null in edit mode, when the surface type is 0, or when there
     * is no content frame.
     */
    public final View videoSurface;
    public final SubtitleView subtitles;

    /**
     * One instance receives video, text and player events. attachPlayer needs this same reference
     * to unregister it from a previously attached player.
     */
    public final PlayerListener listener;


    /**
     * Created at the end of the constructor and cleared on detach. attachPlayer,
     * setAvailableAdLeft and setMediaModel each check it for null before using it.
     */
    public PlayerController playerController;

    public View controlView;

    public TubiExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout editor has no player. All views stay null and only a placeholder logo is
        // added. The early return means neither the layout inflation nor the controller creation
        // below runs in that case.
        if (isInEditMode()) {

            contentFrame = null;
            shutter = null;
            videoSurface = null;
            subtitles = null;
            controlView = null;
            listener = null;
            ImageView logo = new ImageView(context, attrs);
            // API 23 and later use the theme-aware getDrawable and getColor overloads; older
            // levels fall back to the deprecated ones.
            if (Util.SDK_INT >= 23) {
                configureEditModeLogoV23(getResources(), logo);
            } else {
                configureEditModeLogo(getResources(), logo);
            }
            addView(logo);
            return;
        }
        boolean playerAttributesSpecified = attrs != null;

        // Defaults apply when no attributes are given: fit resize mode, the bundled player layout,
        // and a SurfaceView.
        int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
        int controllerLayoutId = anime9.com.R.layout.tubi_player_view;
        // 0: no surface, 1: SurfaceView, 2: TextureView
        int surfaceType = 1;
        if (playerAttributesSpecified) {
            // Reads the layout id, resize mode and surface type from the PLAYER_VIEW attribute
            // set, using the same defaults as above. The finally block recycles the TypedArray
            // even if a read throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, PlayerStyleable.PLAYER_VIEW, 0, 0);
            try {
                controllerLayoutId =
                        typedArray.getResourceId(13, anime9.com.R.layout.tubi_player_view);
                resizeMode = typedArray.getInt(15, AspectRatioFrameLayout.RESIZE_MODE_FIT);
                surfaceType = typedArray.getInt(26, 1);
            } finally {
                typedArray.recycle();
            }
        }


        // Inflates directly into this view, so the findViewById lookups below find the layout's
        // children.
        LayoutInflater.from(context).inflate(controllerLayoutId, this);

        // Content frame.
        listener = new PlayerListener();
        // Lets a focusable child take focus first; this view takes focus only if no descendant
        // wants it.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        contentFrame = findViewById(anime9.com.R.id.exo_content_frame);
        if (contentFrame != null) {
            contentFrame.setResizeMode(resizeMode);
        }

        // Shutter view.
        shutter = findViewById(anime9.com.R.id.exo_shutter);


        // Video surface.
        if (contentFrame != null && surfaceType != 0) {
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoSurface =
                    surfaceType == 2 ? new TextureView(context) : new SurfaceView(context);
            videoSurface.setLayoutParams(params);
            contentFrame.addView(videoSurface, 0);
        } else {
            videoSurface = null;
        }


        // The subtitle styling below reads this preference file.
        final SharedPreferences preferences = getContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);

        // Subtitles, styled from the stored preferences.
        subtitles = findViewById(anime9.com.R.id.exo_subtitles);
        // Each recognised "subs_background" value picks a background colour. Every style uses
        // white text, a transparent window, no edge and a typeface loaded from an asset font. A
        // missing key reads as "Transparent". An unrecognised value leaves the subtitle view's
        // style unchanged.
        if (subtitles != null) {

            if (preferences.getString("subs_background", "Transparent").equals("Transparent")) {
                subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(anime9.com.R.color.transparent), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));

            } else if (preferences.getString("subs_background", "Transparent").equals("Black")) {
                subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(anime9.com.R.color.black_subtitles_background), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));


            } else if (preferences.getString("subs_background", "Transparent").equals("Grey")) {
                subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, Color.GRAY, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));

            } else if (preferences.getString("subs_background", "Transparent").equals("Red")) {
                subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(anime9.com.R.color.red_subtitles_background), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));

            } else if (preferences.getString("subs_background", "Transparent").equals("Yellow")) {
                subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(anime9.com.R.color.yellow_subtitles_background), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));

            } else if (preferences.getString("subs_background", "Transparent").equals("Green")) {
                subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(anime9.com.R.color.green_subtitles_background), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));

            } else if (preferences.getString("subs_background", "Transparent").equals("Green")) {
                subtitles.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(anime9.com.R.color.green_subtitles_background), Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_NONE, Color.WHITE, VaudTextView.getTypeface(context, "Vaud-Regular.otf")));

            }

            // The size is stored as a string and applied in dips. The default "16f" parses to 16.0
            // because Float.parseFloat accepts a trailing f. A non-numeric stored value throws
            // NumberFormatException during construction.
            subtitles.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(preferences.getString("subs_size", "16f")));
            // Embedded cue styling is ignored, so the preference-based style above always applies.
            subtitles.setApplyEmbeddedStyles(false);
            // Starts hidden. onCues still sends cues to it, but they appear only once something
            // else makes the view visible.
            subtitles.setVisibility(View.INVISIBLE);

        }


        playerController = new PlayerController();


    }



    /**
     * Attaches a player and returns early if it is the same instance. The previous player first
     * loses this view's listener and surface, so it stops drawing here. The controller then
     * receives the new player, which may be null. The shutter is shown again so no stale frame
     * appears until the new player renders. Passing null detaches the old player and leaves the
     * shutter visible.
     */
    public void attachPlayer(SimpleExoPlayer player, PlayerCallback callback) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(listener);
            this.player.removeTextOutput(listener);
            this.player.removeVideoListener(listener);
            if (videoSurface instanceof TextureView) {
                this.player.clearVideoTextureView((TextureView) videoSurface);
            } else if (videoSurface instanceof SurfaceView) {
                this.player.clearVideoSurfaceView((SurfaceView) videoSurface);
            }
        }
        // The field is updated before the controller is called, so the controller sees the new
        // player through getPlayer.
        this.player = player;
        if (playerController != null) {
            playerController.setPlayer(player, callback, this);
        }

        if (shutter != null) {
            shutter.setVisibility(VISIBLE);
        }

        // The surface is attached before the listeners are added, so onRenderedFirstFrame refers
        // to frames drawn into this view's surface.
        if (player != null) {
            if (videoSurface instanceof TextureView) {
                player.setVideoTextureView((TextureView) videoSurface);
            } else if (videoSurface instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) videoSurface);
            }
            player.addVideoListener(listener);
            player.addTextOutput(listener);
            player.addVideoListener(listener);
            player.addListener(listener);
        }


    }




    /**
     * Returns the {@link SubtitleView}.
     */
    @Override
    public SubtitleView getSubtitleView() {
        // Returns this view's own subtitle field, the one styled in the constructor, instead of
        // the superclass's.
        return subtitles;
    }


    /**
     * Drops the references to the controller and the player when the view is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        // After this, setAvailableAdLeft and setMediaModel do nothing because the controller is
        // null. A later attachPlayer still connects the surface but skips the controller.
        super.onDetachedFromWindow();
        playerController = null;
        player = null;
    }


    /**
     * Sets the aspect ratio for this view. The aspect ratio is defined as the width divided by the
     * height. The aspect ratio is used to adjust the dimensions of the video surface view  shows.
     *
     * @param widthHeightRatio The width divided by the height of the video surface.
     */
    public void setAspectRatio(float widthHeightRatio) {
        // Requires a non-null contentFrame. For example, 1920 by 1080 video gives a ratio of about
        // 1.78.
        contentFrame.setAspectRatio(widthHeightRatio);
    }


    @Override
    public void setResizeMode(@AspectRatioFrameLayout.ResizeMode int resizeMode) {
        // Throws IllegalStateException when the layout provided no content frame, instead of
        // failing on the call below.
        Assertions.checkState(contentFrame != null);
        contentFrame.setResizeMode(resizeMode);
    }


    public View getControlView() {
        return controlView;
    }



    /**
     * Exposes the controller through its PlayerEventListener type. Returns null after detach.
     */
    public PlayerEventListener getPlayerController() {
        return this.playerController;
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Writes to the observable only when the value differs from the current one, and does nothing
     * once the controller is gone.
     */
    public void setAvailableAdLeft(int availableAdLeft) {
        if (playerController != null) {
            final ObservableInt availableAdLeftUpdated = playerController.availableAdLeftUpdated;
            if (availableAdLeft != availableAdLeftUpdated.get()) {
                availableAdLeftUpdated.set(availableAdLeft);
            }
        }
    }


    /**
     * Fills the controller's observable fields from the model. A null model skips every media
     * field, but the autoplay and default-setting flags at the end are still applied.
     */
    public void setMediaModel(AdEventSink mediaModel) {
        final PlayerController controller = playerController;
        if (controller != null) {
            Context context = getContext();
            // Preferences come from the application context, so they do not depend on this view's
            // context.
            controller.preferences = EasyPlexApp.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
            if (mediaModel != null) {
                controller.mediaModel = mediaModel;
                controller.isAd.set(mediaModel.isAd);
                controller.playbackHelper = new PlaybackHelper(controller.playerView.getContext(), controller);
                // Ads get the localised "commercial" sublabel and no subtitles. The ad link is
                // copied only on non-TV devices and only when it is not empty.
                if (controller.mediaModel.isAd) {
                    if (!DeviceUtils.isTvDevice(context) && !TextUtils.isEmpty(controller.mediaModel.adLink)) {
                        controller.adLink.set(controller.mediaModel.adLink);
                    }
                    controller.mediaSubLabel.set(context.getString(anime9.com.R.string.commercial));
                    controller.hasSubtitles.set(Boolean.FALSE);
                } else {
                    // Reads the category the controller already holds, before the model's category
                    // is copied further down. A null current value would throw here.
                    if (controller.mediaCategory.get().equals("streaming")) {
                        controller.isStreaming.set(Boolean.TRUE);
                    }
                    // Fall back to the default episode image when the media has no cover.
                    if (mediaModel.getCover() == null) {
                        // Changes the model itself, so every later getCover call in this method
                        // sees a non-null cover.
                        mediaModel.cover = Constants.BASE_URL + "image/episode";
                    }
                    // Media type "0" maps to the movies label, "1" to series and "anime" to
                    // animes. Any other value gets the streaming label.
                    if (controller.getMediaType().equals("0")) {
                        controller.mediaTypeLabel.set(controller.playerView.getContext().getString(anime9.com.R.string.lists_movies));
                    } else if (controller.getMediaType().equals("1")) {
                        controller.mediaTypeLabel.set(controller.playerView.getContext().getString(anime9.com.R.string.lists_series));
                    } else if (controller.getMediaType().equals("anime")) {
                        controller.mediaTypeLabel.set(controller.playerView.getContext().getString(anime9.com.R.string.lists_animes));
                    } else {
                        controller.mediaTypeLabel.set(controller.playerView.getContext().getString(anime9.com.R.string.lists_streaming));
                    }
                    // The label text follows isInMyList. notifyChange is called as well, so bound
                    // views refresh even when set alone would not notify.
                    if (controller.isInMyList.get().booleanValue()) {
                        ObservableField myListLabel = controller.myListLabel;
                        if ("Added" != myListLabel.get()) {
                            myListLabel.set("Added");
                            myListLabel.notifyChange();
                        }
                    } else {
                        ObservableField myListLabel = controller.myListLabel;
                        if ("Add To MyList" != myListLabel.get()) {
                            myListLabel.set("Add To MyList");
                            myListLabel.notifyChange();
                        }
                    }
                    // Text fields are copied only when non-empty, so a blank model value keeps
                    // whatever the controller already shows.
                    if (!TextUtils.isEmpty(controller.mediaModel.name)) {
                        controller.mediaName.set(controller.mediaModel.name);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.subLabel)) {
                        controller.mediaSubLabel.set(controller.mediaModel.subLabel);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.subLabel)) {
                        controller.mediaSubLabel.set(controller.mediaModel.subLabel);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.genre)) {
                        controller.mediaGenre.set(controller.mediaModel.genre);
                        controller.genreVisible.set(Boolean.TRUE);
                    }
                    // Boxed numbers are copied only when non-null. This avoids unboxing a null
                    // into the observable.
                    Integer number = controller.mediaModel.number;
                    if (number != null) {
                        controller.mediaNumber.set(number);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.description)) {
                        controller.mediaDescription.set(controller.mediaModel.description);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.label)) {
                        controller.mediaLabel.set(controller.mediaModel.label);
                    }
                    if (!DeviceUtils.isTvDevice(context) && controller.mediaModel.getCover() != null) {
                        controller.mediaCover.set(controller.mediaModel.getCover());
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.category)) {
                        controller.mediaCategory.set(controller.mediaModel.category);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.backdrop)) {
                        controller.mediaBackdrop.set(controller.mediaModel.backdrop);
                    }
                    controller.mediaId.set(mediaModel.getMediaId());
                    if (mediaModel.getCover() != null) {
                        ObservableField coverUrl = controller.coverUrl;
                        // The cover is turned into a string, stored and announced with
                        // notifyChange.
                        String cover = String.valueOf(mediaModel.getCover());
                        if (cover != coverUrl.get()) {
                            coverUrl.set(cover);
                            coverUrl.notifyChange();
                        }
                    } else {
                        controller.coverUrl.set(Constants.BASE_URL + "image/episode");
                    }
                    if (!DeviceUtils.isTvDevice(context) && controller.mediaModel.getCover() != null) {
                        controller.mediaCover.set(controller.mediaModel.getCover());
                    }
                    // A non-null subtitle list marks the media as having subtitles and turns them
                    // on in the controller.
                    if (controller.mediaModel.getSubtitles() != null) {
                        controller.hasSubtitles.set(Boolean.TRUE);
                        controller.subtitles.set(controller.mediaModel.getSubtitles());
                        controller.setSubtitlesEnabled(true);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.seriesId)) {
                        controller.seriesId.set(controller.mediaModel.seriesId);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.seasonId)) {
                        controller.seasonId.set(controller.mediaModel.seasonId);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.episodeName)) {
                        controller.episodeName.set(controller.mediaModel.episodeName);
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.seasonNumber)) {
                        controller.seasonNumber.set(controller.mediaModel.seasonNumber);
                    }
                    // The integer episode id is stored as text and followed by a change
                    // notification.
                    Integer episodeId = controller.mediaModel.episodeId;
                    if (episodeId != null) {
                        ObservableField episodeIdText = controller.episodeId;
                        String id = String.valueOf(episodeId);
                        if (id != episodeIdText.get()) {
                            episodeIdText.set(id);
                            episodeIdText.notifyChange();
                        }
                    }
                    if (!TextUtils.isEmpty(controller.mediaModel.externalId)) {
                        controller.externalId.set(controller.mediaModel.externalId);
                    }
                    // A null position leaves the controller's current position unchanged.
                    Integer position = controller.mediaModel.position;
                    if (position != null) {
                        controller.mediaPosition.set(position);
                    }
                    String originalName = controller.mediaModel.originalName;
                    if (originalName != null) {
                        controller.originalName.set(originalName);
                    }
                    String description = controller.mediaModel.description;
                    if (description != null) {
                        controller.mediaDescription.set(description);
                    }
                }
            }
            // Both autoplay flags follow the same "autoplay_check" preference, which defaults to
            // true when the key is missing.
            if (controller.preferences.getBoolean("autoplay_check", true)) {
                controller.autoPlay.set(Boolean.TRUE);
            } else {
                controller.autoPlay.set(Boolean.FALSE);
            }
            if (controller.preferences.getBoolean("autoplay_check", true)) {
                controller.autoPlayEnabled.set(Boolean.TRUE);
            } else {
                controller.autoPlayEnabled.set(Boolean.FALSE);
            }
            // True when the stored value equals the default, which includes the case where the key
            // was never written, because getString then returns the default.
            if (controller.preferences.getString(PreferenceKeys.key(), PreferenceKeys.defaultValue()).equals(PreferenceKeys.defaultValue())) {
                controller.isDefaultSetting.set(Boolean.TRUE);
            } else {
                controller.isDefaultSetting.set(Boolean.FALSE);
            }
        }

    }

    /**
     * Placeholder for the layout editor: the library's edit-mode logo on the edit-mode background
     * colour, using the theme-aware overloads.
     */
    @TargetApi(23)
    private void configureEditModeLogoV23(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo, null));
        logo.setBackgroundColor(
                resources.getColor(anime9.com.R.color.exo_edit_mode_background_color, null));
    }

    /**
     * Same placeholder for API levels below 23, using the deprecated resource overloads.
     */
    @SuppressWarnings("deprecation")
    private void configureEditModeLogo(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo));
        logo.setBackgroundColor(
                resources.getColor(anime9.com.R.color.exo_edit_mode_background_color));
    }

    /**
     * An inner class, so its callbacks can reach the enclosing view's subtitle, shutter and
     * content frame fields. Each callback checks those fields for null before using them.
     */
    public final class PlayerListener
            implements VideoListener, TextOutput, Player.EventListener {

        // TextOutput implementation

        @Override
        public void onCues(List<Cue> cues) {
            // Cues go straight to the subtitle view. When the layout has no subtitle view, they
            // are dropped.
            if (subtitles != null) {
                subtitles.onCues(cues);
            }
        }


        @Override
        public void onRenderedFirstFrame() {
            // Hides the shutter on the first rendered frame, after attachPlayer made it visible.
            if (shutter != null) {
                shutter.setVisibility(INVISIBLE);
            }
        }


        @Override
        public void onVideoSizeChanged(
                int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // The display ratio is the width times the pixel aspect ratio, divided by the height.
            // For example, 1440 by 1080 with pixels 1.333 wide gives 1920 / 1080, about 1.78. A
            // height of 0 gives 1 to avoid dividing by zero. The rotation argument is not used.
            float videoAspectRatio =
                    (height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);


            if (contentFrame != null) {
                contentFrame.setAspectRatio(videoAspectRatio);
            }
        }

        // Player.EventListener implementation

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        /**
         * This and the other Player.EventListener callbacks below are empty. The view reacts to no
         * playback state, error, timeline or track events.
         */
        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }
    }
}
