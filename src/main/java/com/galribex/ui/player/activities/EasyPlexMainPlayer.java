/*
 * Plays streams in an ExoPlayer that is attached to the custom player view; the first stream is
 * the AdEventSink model passed in the Intent. Every play* and start* entry point ends in play().
 * It records the model in mediaModel and in the PlayerController's fields, shows the panel buttons
 * that fit the media kind, and loads the link with an optional SubRip subtitle. Each open* method
 * shows one overlay through showPanel and starts an Rx request whose observer fills that panel.
 * When playback ends, the ended listener fetches the next episode or related titles. onPause
 * stores a movie's position on the server, and onDestroy cancels the countdown, clears the
 * disposables and releases the player.
 */
package com.galribex.ui.player.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.galribex.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.galribex.data.local.entity.Stream;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.util.MimeTypes;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;

import java.util.Collections;
import java.util.Random;

import anime9.com.R;
import app.data.datasource.player.DownloadRepository;
import app.data.datasource.player.WatchRepository;
import app.data.model.EpisodeListResponse;
import app.data.model.episode.EpisodeItem;
import app.data.model.media.AdEventSink;
import app.data.model.request.SubtitleRequest;
import app.data.repository.AnimeRepository;
import app.data.repository.MediaRepository2;
import app.databinding.PlayerControlsBinding;
import app.player.ads.EpisodeAdapter;
import app.player.ads.GenreSubAdapter;
import app.player.ads.LinkAdapter;
import app.player.ads.LinkListAdapter;
import app.player.ads.LiveTvAdapter;
import app.player.ads.MediaAdapter;
import app.player.ads.PlayerEndedMoviesAdapter;
import app.player.ads.PlayerMediaAdapter;
import app.player.ads.SourceAdapter;
import app.player.ads.bridge.VastBridge;
import app.player.listeners2.EpisodesObserver2;
import app.player.listeners2.EpisodesSubscriber;
import app.player.listeners2.ForwardButtonClickListener;
import app.player.listeners2.GenreListObserver;
import app.player.listeners2.GenreSpinnerClickListener;
import app.player.listeners2.GenresObserver2;
import app.player.listeners2.GenresObserver3;
import app.player.listeners2.HideIconClickListener;
import app.player.listeners2.HideNextUpClickListener;
import app.player.listeners2.HideOverlayClickListener2;
import app.player.listeners2.HidePosterClickListener;
import app.player.listeners2.HideViewClickListener2;
import app.player.listeners2.HideViewClickListener3;
import app.player.listeners2.MediaListObserver;
import app.player.listeners2.NextEpisodeObserver2;
import app.player.listeners2.RelatedMediaObserver;
import app.player.listeners2.ResumeSubscriber;
import app.player.listeners2.SpecialsFilterObserver;
import app.player.listeners2.SubtitleListCallback;
import app.player.listeners2.SubtitleSelectCallback;
import app.player.speed.SpeedMenu;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.LinkPreferences;
import app.ui.manager.AdConfigProvider;
import app.ui.player.config.PlayerConfig;
import app.ui.player.config.ResumeHelper;
import app.ui.player.controller.PlayerController;
import app.ui.player.helpers.media.AdsStatusHelper;
import app.ui.player.helpers.media.AudioHelper;
import app.ui.player.helpers.quality.QualityHelper;
import app.ui.player.helpers.subtitles.SubtitleHelper;
import app.util.ViewUtils;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.stream.StreamSource;
import timber.log.Timber;

/**
 * The video player. It plays the media handed over in the "easyplex_media_key" extra, and the
 * next episode, another server or another title chosen from its panels.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity {

    /**
     * onCreate reads the model to play from this Intent extra key.
     */
    public static final String MEDIA_KEY = "easyplex_media_key";

    // Set by AppComponent.
    public SharedPreferences sharedPreferences;
    public AdSettings adSettings;
    public AdConfigProvider settingsManager;
    public LinkPreferences linkPreferences;
    public PlayerConfig playerConfig;
    public PlayerConfig secondPlayerConfig;
    public SubtitleHelper subtitleHelper;
    public AdsStatusHelper adsStatusHelper;
    public AudioHelper audioHelper;
    public DownloadRepository downloadRepository;
    public WatchRepository watchRepository;
    public QualityHelper qualityHelper;
    public ResumeHelper resumeHelper;
    public VastBridge vastBridge;
    public SpeedMenu speedMenu;
    public AdManager appManager;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public PlayerController playerController;
    public MediaRepository2 mediaRepository;
    public AnimeRepository animeRepository;

    // The injected objects under the names the player's listeners and adapters use; set in onCreate.
    public AdSettings preferences;
    /**
     * These aliases are copied from the injected fields in onCreate, so they hold whatever the
     * injected fields held at that moment.
     */
    public AdSettings appConfig;
    public AdSettings authManager;
    public AdConfigProvider adConfig;
    public AdConfigProvider sessionManager;
    public AdManager userConfig;
    public MediaRepository2 repository;
    public SharedPreferences settings;
    public SharedPreferences playerHelper;
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor preferencesEditor;
    /** The player is the callback of its adapters. */
    public final EasyPlexMainPlayer playerCallback = this;
    public final EasyPlexMainPlayer playerCallbacks = this;
    public final EasyPlexMainPlayer adsContext = this;

    /**
     * Inflated into the player view in onCreate; it holds the custom controls, including the
     * episode, channel, movie, series and subtitle buttons.
     */
    public PlayerControlsBinding controlsBinding;
    /**
     * Cleared in onDestroy.
     */
    public final CompositeDisposable taskExecutor = new CompositeDisposable();

    /**
     * player, mediaPlayer and videoPlayer point to the same ExoPlayer instance, and onDestroy
     * nulls all three together.
     */
    public SimpleExoPlayer player;
    public SimpleExoPlayer mediaPlayer;
    public SimpleExoPlayer videoPlayer;
    public DefaultTrackSelector trackSelector;
    public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public DefaultTrackSelector.Parameters trackParameters;

    /** What is playing now. */
    public AdEventSink mediaModel;
    public SubtitleRequest subtitleRequest;
    public Media media;
    public Media currentMedia;
    public Stream stream;
    public Stream currentStream;

    // Panels of the player: links, episodes, related titles, genres.
    public LinkAdapter linkAdapter;
    public LinkListAdapter linkListAdapter;
    public SourceAdapter sourceAdapter;
    public EpisodeAdapter episodeAdapter;
    public PlayerEndedMoviesAdapter endedMoviesAdapter;
    public MediaAdapter episodesAdapter;
    public GenreSubAdapter relatedAdapter;
    public LiveTvAdapter horizontalListAdapter;
    public PlayerMediaAdapter seasonListAdapter;
    public final MutableLiveData<String> pageInput = new MutableLiveData<>();
    public final MutableLiveData<String> genreIdData = new MutableLiveData<>();
    public final MutableLiveData<String> genreIdLiveData = new MutableLiveData<>();
    /**
     * Rows load in pages of 12, with placeholders for rows not yet loaded.
     */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(true).build();
    /**
     * This field and the one below share the same config instance as pagedListConfig.
     */
    public final PagedList.Config pagingConfig = pagedListConfig;
    public final PagedList.Config secondaryPagingConfig = pagedListConfig;

    // Ads and the up-next countdown.
    public CountDownTimer countDownTimer;
    /**
     * Created in onCreate with this activity as its context.
     */
    public StartAppAd startAppAd;
    public IUnityAdsListener unityAdsListener;
    public Random random;
    public boolean adDismissed;
    public boolean adDisplayed;
    public boolean adShown;
    public boolean adWatched;
    public boolean adsLaunched;
    public boolean adLoading;
    public boolean adShowing;
    public boolean nextEpisodeStarted;
    public boolean streamSelected;
    public boolean subtitleLoading;
    public boolean switchingMedia;

    /** At the end of the media the next one is counted down to (when autoplay is on). */
    public final Player.Listener endListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // Only the ended state counts; buffering, ready and idle changes are ignored.
            if (state == Player.STATE_ENDED) {
                onPlaybackEnded();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the alias assignments below, because they copy the injected references.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        preferences = adSettings;
        appConfig = adSettings;
        authManager = adSettings;
        adConfig = settingsManager;
        sessionManager = settingsManager;
        userConfig = appManager;
        repository = mediaRepository;
        settings = sharedPreferences;
        playerHelper = sharedPreferences;
        editor = sharedPreferencesEditor;
        preferencesEditor = sharedPreferencesEditor;
        startAppAd = new StartAppAd(this);

        binding = DataBindingUtil.setContentView(this, R.layout.player_screen);
        // The view's built-in controller is turned off; the custom controls inflated two lines
        // below take its place.
        binding.playerView.setUseController(false);
        binding.playerView.playerController = playerController;
        // attachToRoot is true, so the controls become a child of the player view itself.
        controlsBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.player_controller, binding.playerView, true);
        // Binds the controls layout to playerController, whose observable fields play() updates.
        controlsBinding.setViewState(playerController);

        // Kept in a field so that track selection code can reach the selector after the player is
        // built.
        trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        mediaPlayer = player;
        videoPlayer = player;
        // onDestroy later detaches the view by passing null before the player is released.
        binding.playerView.attachPlayer(player, this);
        // Registers endListener so that the end of each item triggers onPlaybackEnded.
        player.addListener(endListener);

        // The panels open from their controls, each closes from its own button, and a panel's
        // season or genre button opens its spinner; the up-next panel's cancels the countdown.
        View controls = controlsBinding.getRoot();
        // Each of these panel buttons shows its overlay and then starts the request that fills it.
        controls.findViewById(R.id.player_episodes).setOnClickListener(view -> openEpisodes());
        controls.findViewById(R.id.player_channels).setOnClickListener(view -> openChannels());
        controls.findViewById(R.id.player_movies).setOnClickListener(view -> openMovies());
        controls.findViewById(R.id.player_series).setOnClickListener(view -> openSeries());
        controls.findViewById(R.id.player_subtitles).setOnClickListener(view -> openSubtitles());
        binding.imagePip.setOnClickListener(new HidePosterClickListener(this));
        binding.imageForward.setOnClickListener(new HideOverlayClickListener2(this));
        binding.imageSettings.setOnClickListener(new HideViewClickListener2(this));
        binding.imageCaptions.setOnClickListener(new HideViewClickListener3(this));
        binding.imageQuality.setOnClickListener(new HideIconClickListener(this));
        binding.imageRewind.setOnClickListener(new HideNextUpClickListener(this));
        binding.layoutPlayerControls.setOnClickListener(new ForwardButtonClickListener(this));
        binding.optionButton.setOnClickListener(new GenreSpinnerClickListener(this));
        // Forwards the tap to the genres spinner, which opens its dropdown.
        binding.controlButton.setOnClickListener(view -> binding.genresSpinner.performClick());
        // The same forwarding, here to the series spinner.
        binding.layoutRelated.setOnClickListener(view -> binding.spinnerSeries.performClick());

        // Can be null when the caller passed no "movie" extra; currentMedia points to the same
        // object.
        media = getIntent().getParcelableExtra("movie");
        currentMedia = media;
        AdEventSink model = (AdEventSink) getIntent().getSerializableExtra(MEDIA_KEY);
        // Without the model extra nothing plays and no resume lookup is made.
        if (model != null) {
            play(model);
            // A movie goes on from where this user left it.
            if ("0".equals(model.category)) {
                // Looks up the stored position by mediaId after play() has loaded the item.
                // ResumeSubscriber receives the result on the main thread.
                mediaRepository.getResumeById(model.mediaId, settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResumeSubscriber(this));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is null after onDestroy. The position is sent before playback is paused.
        if (player != null) {
            saveResume();
            player.setPlayWhenReady(false);
        }
    }

    /**
     * A movie's position is stored on the server for this user and device, where it is resumed from.
     * The request is not tied to the screen: leaving the player must not cancel it.
     */
    public void saveResume() {
        // The duration is C.TIME_UNSET while it is not yet known, and then nothing is sent.
        long duration = player.getDuration();
        // Only media type "0" (movies) is saved; for type "1" or "streaming" the method returns at
        // once.
        if (!"0".equals(getPlayerController().getMediaType()) || duration == C.TIME_UNSET) {
            return;
        }
        // When there is no user id, 0 is sent instead.
        Integer userId = authManager.getUserAuth().getId();
        // Positions are milliseconds cast to int; a two-hour film is 7,200,000 ms, far below the
        // int limit. The window index and device id go along with them.
        mediaRepository.apiService.sendMovieResume(settingsManager.getSettings().apiKey,
                userId != null ? userId : 0, getPlayerController().getTmdbId(), player.getCurrentWindowIndex(),
                (int) player.getCurrentPosition(), (int) duration, ViewUtils.getDeviceId(this))
                .subscribeOn(Schedulers.io()).subscribe(resume -> { }, error -> Timber.e(error));
    }

    /**
     * With autoplay on, the season's episode list (series, animes) or the related titles (movies)
     * are fetched; their observers count down to the next one and play it.
     */
    public void onPlaybackEnded() {
        // A null autoPlay value counts as off, because Boolean.TRUE.equals(null) is false.
        PlayerController controller = getPlayerController();
        if (!Boolean.TRUE.equals(controller.autoPlay.get())) {
            return;
        }
        // Only the types "1", "anime" and "0" fetch anything; "streaming" or any other type ends
        // with no request.
        String code = settingsManager.getSettings().apiKey;
        String type = controller.getMediaType();
        if (type.equals("1")) {
            // Uses mediaModel.seasonId, which play() set, to fetch the whole season.
            // NextEpisodeObserver2 handles the result on the main thread.
            mediaRepository.apiService.getSeriesSeason(mediaModel.seasonId, code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new NextEpisodeObserver2(this));
        } else if (type.equals("anime")) {
            mediaRepository.apiService.getAnimeSeason(mediaModel.seasonId, code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodesSubscriber(this));
        } else if (type.equals("0")) {
            // The TMDB id must be numeric, because Integer.parseInt throws on anything else.
            mediaRepository.apiService.getRelatedMovies(Integer.parseInt(controller.getTmdbId()), code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new RelatedMediaObserver(this));
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that the up-next countdown can't fire after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        taskExecutor.clear();
        if (player != null) {
            // The view is detached first, so it never holds a released player.
            binding.playerView.attachPlayer(null, this);
            player.release();
            // Nulling all three names makes the null checks in onPause, play and onDialogClosed
            // skip the released player.
            player = null;
            mediaPlayer = null;
            videoPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Another name for getPlayerController().
     */
    public PlayerController getController() {
        return getPlayerController();
    }

    /** Shows one of the panels over the video (sources, subtitles, episodes, genres, channels), the others hidden. */
    public void showPanel(View panel) {
        // Each overlay holds a different panel: posterLayout holds subtitles, hideOverlayView
        // episodes, hideView movies, dismissiblePanel series and hideIconView channels. Passing a
        // view outside this list hides all six.
        for (View each : new View[] {binding.serversLayout, binding.posterLayout, binding.hideOverlayView,
                binding.hideView, binding.dismissiblePanel, binding.hideIconView}) {
            each.setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The seasons of the series playing (an episode's model carries the series' TMDB id as its
     * original name), and the episodes of the season picked.
     */
    public void openEpisodes() {
        // The panel is shown before the request, so it is visible while it loads.
        showPanel(binding.hideOverlayView);
        mediaRepository.getSerie(getPlayerController().getMediaDetails()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SpecialsFilterObserver(this));
    }

    /** The live channels of the category picked. */
    public void openChannels() {
        showPanel(binding.hideIconView);
        // Channel categories; GenresObserver2 fills the channels panel from them.
        mediaRepository.apiService.getCategories(settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresObserver2(this));
    }

    /** The movies of the genre picked. */
    public void openMovies() {
        showPanel(binding.hideView);
        // Movie genres go to GenresObserver3.
        mediaRepository.apiService.getGenres(settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new GenresObserver3(this));
    }

    /** The series of the genre picked. */
    public void openSeries() {
        showPanel(binding.dismissiblePanel);
        // Series genres come through the repository's fetchGenres rather than apiService.
        mediaRepository.fetchGenres().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new GenreListObserver(this));
    }

    /**
     * The subtitles the server gives the movie, or the episode (whose model carries the episode's id
     * as its genre); the one picked is shown (setMediaStream).
     */
    public void openSubtitles() {
        showPanel(binding.posterLayout);
        PlayerController controller = getPlayerController();
        String code = settingsManager.getSettings().apiKey;
        // Any type other than "0" falls to the episode branch, including "anime" and "streaming".
        if (controller.getMediaType().equals("0")) {
            mediaRepository.getMovie(controller.getTmdbId(), code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaListObserver(this));
        } else {
            mediaRepository.apiService.getSeriesSubtitles(controller.getMediaGenre(), code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodesObserver2(this));
        }
    }

    /** The panel controls the media's kind has: episodes and subtitles of a series, channels of a live channel. */
    public void showPanelControls(String type) {
        View controls = controlsBinding.getRoot();
        // Examples: type "1" shows episodes and subtitles, "streaming" shows only channels, "0"
        // shows only subtitles, and "anime" hides all three. The movies and series buttons are not
        // touched here.
        controls.findViewById(R.id.player_episodes).setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        controls.findViewById(R.id.player_channels).setVisibility("streaming".equals(type) ? View.VISIBLE : View.GONE);
        controls.findViewById(R.id.player_subtitles).setVisibility("0".equals(type) || "1".equals(type) ? View.VISIBLE : View.GONE);
    }

    /**
     * Plays model.link from the start, with the subtitle file of model.subtitles when it has one.
     */
    public void play(AdEventSink model) {
        // The model is recorded before the link check, so the controller and the panels follow it
        // even when it has no link.
        mediaModel = model;
        playerController.mediaState.set(model);
        playerController.currentStream.set(model);
        binding.playerView.setMediaModel(model);
        // A null position leaves the previous episode index in place.
        if (model.position != null) {
            playerController.episodeIndex.set(model.position);
        }
        showPanelControls(model.category);
        if ("streaming".equals(model.category)) {
            // The channel as the My List button adds or removes it, keyed by its id.
            stream = currentStream = new Stream(model.mediaId, model.mediaId, model.cover, model.name, null, model.link);
        }
        // With no link, or after the player is released, the previous item stays loaded.
        if (model.link == null || player == null) {
            return;
        }
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(model.link));
        // An empty subtitles string counts as no subtitle.
        if (model.subtitles != null && !model.subtitles.isEmpty()) {
            // The file is declared as SubRip, with the model's subLabel as its label, and flagged
            // as the default selection.
            item.setSubtitles(Collections.singletonList(new MediaItem.Subtitle(Uri.parse(model.subtitles),
                    MimeTypes.APPLICATION_SUBRIP, model.subLabel, C.SELECTION_FLAG_DEFAULT)));
        }
        // Setting the item replaces the previous one and starts it from position 0. prepare()
        // followed by setPlayWhenReady(true) begins playback.
        player.setMediaItem(item.build());
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /** Plays the model from the position the current one had reached. */
    public void playFromCurrentPosition(AdEventSink model) {
        // The position must be read before play() replaces the item. For example, at 754,000 ms
        // the new item seeks to 754,000 ms, while at 0 it starts from the beginning without a
        // seek.
        long position = player != null ? player.getCurrentPosition() : 0;
        play(model);
        if (player != null && position > 0) {
            player.seekTo(position);
        }
    }

    public void playMedia(AdEventSink model) {
        play(model);
    }

    public void playMediaStream(AdEventSink model) {
        play(model);
    }

    public void playStream(AdEventSink model) {
        play(model);
    }

    public void startPlayback(AdEventSink model) {
        play(model);
    }

    /** Another server of the same media. */
    public void switchSource(AdEventSink model) {
        // Keeps the playback position, so switching servers continues where the old server had
        // reached.
        playFromCurrentPosition(model);
    }

    /** A subtitle picked in the subtitles panel: the current media again with its file, shown. */
    public void setMediaStream(AdEventSink model) {
        SubtitleRequest request = new SubtitleRequest();
        // The picked model's label and file path become the request, which the SubtitleRequest
        // overload of startPlayback applies to the current media.
        request.language = model.subLabel;
        request.subtitlePath = model.subtitles;
        startPlayback(request);
        // Subtitles are switched on after the new item is loaded.
        playerController.setSubtitlesEnabled(true);
    }

    /** The same media again, e.g. with a subtitle file added. */
    public void reloadMedia(AdEventSink model) {
        playFromCurrentPosition(model);
    }

    /** The current media again with the downloaded subtitle file of the request. */
    public void startPlayback(SubtitleRequest request) {
        // When nothing has played yet, the request is ignored.
        if (mediaModel == null) {
            return;
        }
        // Builds a copy of the current model in which the second and eighth arguments come from
        // the request and every other argument comes from mediaModel.
        AdEventSink model = AdEventSink.create(mediaModel.mediaId, request.language, mediaModel.server,
                mediaModel.category, mediaModel.name, mediaModel.link, mediaModel.cover, request.subtitlePath,
                mediaModel.number, mediaModel.description, mediaModel.seasonId, mediaModel.label,
                mediaModel.episodeName, mediaModel.seasonNumber, mediaModel.position, mediaModel.genre,
                mediaModel.episodeId, mediaModel.originalName, mediaModel.seriesId, mediaModel.externalId);
        // Reloading keeps the position, so adding a subtitle doesn't restart the video.
        playFromCurrentPosition(model);
    }

    /**
     * Searches the subtitles of the movie, or of the episode, by IMDb id: a series' id is the one its
     * screen stored under "external_id" (its episodes' models carry no IMDb id). The callbacks list
     * them to pick one, which is then loaded.
     */
    public void searchSubtitles() {
        PlayerController controller = getPlayerController();
        String type = controller.getMediaType();
        // For type "1" the id comes from the shared preferences and defaults to an empty string
        // when none is stored; every other type uses the controller's IMDb id.
        String imdb = type.equals("1") ? settings.getString("external_id", "") : controller.getImdbId();
        if (type.equals("0")) {
            // Retrofit enqueue runs the call asynchronously; only types "0", "1" and "anime"
            // search at all.
            mediaRepository.apiService.searchByImdbId(imdb).enqueue(new SubtitleSelectCallback(this));
        } else if (type.equals("1") || type.equals("anime")) {
            mediaRepository.apiService.searchEpisodeByImdbAndSeason(controller.getEpisodeNumber(), imdb,
                    controller.getSeasonNumber()).enqueue(new SubtitleListCallback(this));
        }
    }

    /** The model of a movie: its first link. */
    public static AdEventSink modelOf(Media media) {
        // A movie without videos gets null for its server and link, so play() records it but loads
        // nothing.
        StreamSource source = media.videos != null && !media.videos.isEmpty() ? media.videos.get(0) : null;
        return AdEventSink.create(media.getId(), null, source != null ? source.getServer() : null, "0",
                media.getTitle(), source != null ? source.getLink() : null, media.getBackdropPath(), null,
                null, null, null, null, null, null, null, null, media.premium, null, null, media.imdbExternalId);
    }

    /** The model of the episode at index of the current series: its first link, and its id as its genre (openSubtitles). */
    public AdEventSink modelOf(EpisodeListResponse season, int index) {
        // The index must be within the season's episode list or get() throws; playNextEpisode
        // checks the bounds before it calls this.
        EpisodeItem episode = season.getEpisodes().get(index);
        StreamSource source = episode.getVideos() != null && !episode.getVideos().isEmpty() ? episode.getVideos().get(0) : null;
        // With no current model an empty AdEventSink is used, so the category falls back to "1".
        AdEventSink current = mediaModel != null ? mediaModel : new AdEventSink();
        // The name is built from the season and episode numbers; for example, season 2, episode 5
        // named "Pilot" becomes "S02E5 : Pilot". The index becomes the model's position, which
        // play() copies into episodeIndex.
        return AdEventSink.create(current.mediaId, null, source != null ? source.getServer() : null,
                current.category != null ? current.category : "1",
                "S0" + current.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                source != null ? source.getLink() : null, episode.getStillPath(), null,
                parseInt(episode.getEpisodeNumber()), episode.getOverview(), current.seasonId, current.label,
                episode.getName(), current.seasonNumber, index, episode.getId(), current.episodeId,
                current.originalName, current.seriesId, current.externalId);
    }

    /**
     * Returns null for null or non-numeric text; for example, "7" gives 7 and "abc" gives null.
     */
    public static Integer parseInt(String value) {
        try {
            return value != null ? Integer.valueOf(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void playMedia(EasyPlexMainPlayer player, Media media) {
        // Both media fields are set before play(), so code that runs during playback sees the new
        // title.
        player.currentMedia = media;
        player.media = media;
        player.play(modelOf(media));
    }

    public static void playNextMedia(EasyPlexMainPlayer player, Media media) {
        playMedia(player, media);
    }

    public static void loadMediaAfterAd(EasyPlexMainPlayer player, Media media) {
        playMedia(player, media);
    }

    /**
     * Static form that forwards to the instance method on the given player.
     */
    public static void playEpisode(EasyPlexMainPlayer player, EpisodeListResponse season, int index) {
        player.playNextEpisode(season, index);
    }

    public static void playNextEpisode(EasyPlexMainPlayer player, EpisodeListResponse season, int index) {
        player.playNextEpisode(season, index);
    }

    public void playNextEpisode(EpisodeListResponse season, int index) {
        // Out-of-range input does nothing; for example, index 3 in a season of 3 episodes returns
        // early.
        if (season == null || season.getEpisodes() == null || index < 0 || index >= season.getEpisodes().size()) {
            return;
        }
        // Set here, and then set again to the same value by play() through the model's position.
        playerController.episodeIndex.set(index);
        // Hides the end-of-media screen before the next episode starts.
        binding.frameMediaEnded.setVisibility(View.GONE);
        play(modelOf(season, index));
    }

    public void selectNextEpisodeStream(EpisodeListResponse season, int index) {
        playNextEpisode(season, index);
    }

    public void startNextEpisode(EpisodeListResponse season, int index) {
        playNextEpisode(season, index);
    }

    public void startNextPremiumEpisode(EpisodeListResponse season, int index) {
        playNextEpisode(season, index);
    }

    // An interstitial of the chosen network is shown first; the title plays once it is closed.

    public void showAdmobAd(Media media) {
        // The movie starts only after the interstitial is closed.
        showAdmobInterstitial(() -> playMedia(this, media));
    }

    public void showFacebookAd(Media media) {
        showFacebookInterstitial(() -> playMedia(this, media));
    }

    public void showAdmobInterstitial(EpisodeListResponse season, int index) {
        showAdmobInterstitial(() -> playNextEpisode(season, index));
    }

    public void showFacebookInterstitial(EpisodeListResponse season, int index) {
        showFacebookInterstitial(() -> playNextEpisode(season, index));
    }

    public void showAdmobInterstitial(Runnable afterAd) {
        // A new interstitial is built on each call, with the ad unit id from the settings, and it
        // is shown as soon as it loads.
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(settingsManager.getSettings().getAdmobInterstitialId());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitial.show();
            }

            @Override
            public void onAdClosed() {
                // adDisplayed is set before afterAd runs, so the code in afterAd already sees it
                // as true.
                adDisplayed = true;
                afterAd.run();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only the error code is logged; afterAd runs only from onAdClosed.
                Timber.d("Interstitial Failed : %s", errorCode);
            }
        });
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    public void showFacebookInterstitial(Runnable afterAd) {
        // The placement id comes from the settings, and the listener is attached through the load
        // config.
        com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing the ad plays the pending title or episode.
                adDisplayed = true;
                afterAd.run();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load is only logged, and afterAd does not run.
                Timber.d("Interstitial Failed : %s", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it has loaded.
                interstitial.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /** A dialog over the player was closed; playback goes on when resume is true. */
    public void onDialogClosed(boolean resume) {
        // When resume is false, or the player has been released, nothing happens.
        if (resume && player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Each of these setters only stores its flag; no other state changes.
     */
    public void setAdLoading(boolean adLoading) {
        this.adLoading = adLoading;
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    public void setStreamSelected(boolean streamSelected) {
        this.streamSelected = streamSelected;
    }

    public void setSubtitleLoading(boolean subtitleLoading) {
        this.subtitleLoading = subtitleLoading;
    }

    public void setSwitchingMedia(boolean switchingMedia) {
        this.switchingMedia = switchingMedia;
    }
}
