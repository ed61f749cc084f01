/*
 * Lists the user's watching-history rows and turns a tap into playback behind a rewarded ad. Each
 * bind fills the title and poster, fetches a resume progress bar, attaches delete and click
 * listeners and loads rewarded ads; the per-network setup runs once until adsInitialized is
 * cleared. The view holder's show methods for Admob, Facebook, StartApp and Unity each call
 * openPlayer when the ad rewards the user. openPlayer fetches a movie, episode or anime episode
 * based on releaseDate3, then either starts a player activity or, during a connected Cast session,
 * offers a queue popup. The ad objects, the Unity listener and currentMedia live on the adapter
 * and are shared by all rows.
 */
package app.ui.history;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.databinding.MovieHistoryItemBindingBase;

import com.appodeal.ads.Appodeal;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.base.BaseActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.data.model.EpisodeListResponse;
import app.data.model.media.AdEventSink;
import media.stream.StreamSource;
import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.ui.player.cast.queue.CastQueue;
import app.util.DialogUtils;
import app.util.ViewUtils;
import app.transitions.ActivityTransitions;

import org.jetbrains.annotations.NotNull;

public class WatchingHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order. onBindViewHolder reads this list by position, and getItemCount treats
     * null as empty, so no row is bound until it is assigned.
     */
    public List<History> histories;
    // Ads
    public RewardedAd rewardedAd;
    /**
     * Created during first-bind setup for the StartApp and Auto networks only; showStartAppAd
     * dereferences it, so it must exist before that call.
     */
    public StartAppAd startAppAd;
    /**
     * Guards the per-network setup in onBindViewHolder so that it runs on a single bind. It goes
     * back to false when any row or the adapter is detached, and when an Admob ad closes; the next
     * bind then repeats the setup.
     */
    public boolean adsInitialized = false;
    /**
     * Facebook rewarded ad, created during first-bind setup for the Facebook and Auto networks;
     * showFacebookRewardedAd loads and shows through it.
     */
    public RewardedVideoAd rewardedVideoAd;
    /**
     * The single Unity listener that showUnityAd registers. It is kept here so that the next call,
     * or its own finish callback, can remove it; this way only one history item's listener is
     * registered at a time.
     */
    public IUnityAdsListener unityAdsListener;
    /**
     * Built from the history row in the episode and anime branches of openPlayer, then sent as the
     * movie extra or read for Cast metadata. Storing a History here requires History to be a Media
     * type.
     */
    public Media currentMedia;
    /**
     * Cast to BaseActivity for the UnityAds, Appodeal and rewarded-ad show calls, so it must be a
     * BaseActivity instance or those calls throw ClassCastException.
     */
    public final Context context;
    public Random random;

    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public final SharedPreferences preferences;
    /**
     * Source of the settings read throughout: the rewarded ad unit id, the network name,
     * per-network keys, the API key and the source-quality-dialog switch.
     */
    public final AdConfigProvider adConfigProvider;
    /**
     * Supplies the signed-in user whose id ResumeProgressObserver compares with each resume
     * record.
     */
    public final AdSettings settingsProvider;
    public final AdManager playerConfigProvider;
    /**
     * Fetches resume records, movies, episodes and anime episodes. Each call in this adapter
     * subscribes on the io scheduler and observes on the main thread.
     */
    public final MediaRepository2 apiService;
    /** The name the row listeners use for apiService. */
    public final MediaRepository2 repository;


    /**
     * Both repository fields refer to the same instance. histories starts null, so the adapter
     * shows no rows until the list is assigned.
     */
    public WatchingHistoryAdapter(MediaRepository2 apiService,
                           AdSettings settingsProvider,
                           SharedPreferences preferences,
                           AdConfigProvider adConfigProvider,
                           AdManager playerConfigProvider,
                           Context context) {
        this.apiService = apiService;
        this.repository = apiService;
        this.settingsProvider = settingsProvider;
        this.preferences = preferences;
        this.adConfigProvider = adConfigProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return histories != null ? histories.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only WatchingHistoryViewHolder
        // instances.
        WatchingHistoryViewHolder viewHolder = (WatchingHistoryViewHolder) holder;

        History history = viewHolder.outer().histories.get(position);


        // Every bind with a configured ad unit id replaces the shared rewardedAd with a fresh one
        // and starts loading it. As a result, the most recently bound row decides which ad
        // showRewardedAd finds loaded.
        if (viewHolder.outer().adConfigProvider.getSettings().getAdUnitIdRewarded() != null) {
            viewHolder.outer().rewardedAd = new RewardedAd(viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getAdUnitIdRewarded());

            PreloadRewardedAdCallback adLoadCallback = new PreloadRewardedAdCallback(viewHolder);

            viewHolder.outer().rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);


        }
        // Sets up the configured rewarded network. Names are matched case-sensitively, so an
        // unknown or differently cased name sets up nothing but still sets the flag below.
        if (!viewHolder.outer().adsInitialized) {
            if (viewHolder.outer().adConfigProvider.getSettings().getRewardedAdNetwork() != null) {
                if ("Admob".equals(viewHolder.outer().adConfigProvider.getSettings().getRewardedAdNetwork())) {
                    // For Admob, a second RewardedAd on the same unit id replaces the one created
                    // just above, this time with the fallback load callback.
                    viewHolder.outer().rewardedAd = new RewardedAd(viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getAdUnitIdRewarded());

                    FallbackRewardedAdCallback adLoadCallback = new FallbackRewardedAdCallback(viewHolder);

                    viewHolder.outer().rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                }

                if ("StartApp".equals(viewHolder.outer().adConfigProvider.getSettings().getRewardedAdNetwork())) {
                    viewHolder.outer().startAppAd = new StartAppAd(viewHolder.outer().context);
                }

                if ("UnityAds".equals(viewHolder.outer().adConfigProvider.getSettings().getRewardedAdNetwork())) {
                    UnityAds.initialize((BaseActivity) viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getUnityGameId(), false);
                }
                if ("Facebook".equals(viewHolder.outer().adConfigProvider.getSettings().getRewardedAdNetwork())) {
                    viewHolder.outer().rewardedVideoAd = new RewardedVideoAd(viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getFacebookPlacementId());
                }

                if ("Appodeal".equals(viewHolder.outer().adConfigProvider.getSettings().getRewardedAdNetwork())) {
                    Appodeal.initialize((BaseActivity) viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getAppodealAppKey(), 128);
                }

                // Auto prepares Facebook, Unity, StartApp and Appodeal together but creates no
                // RewardedAd of its own; the Admob ad then comes only from the preload step above.
                if ("Auto".equals(viewHolder.outer().adConfigProvider.getSettings().getRewardedAdNetwork())) {
                    viewHolder.outer().rewardedVideoAd = new RewardedVideoAd(viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getFacebookPlacementId());
                    UnityAds.initialize((BaseActivity) viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getUnityGameId(), false);
                    viewHolder.outer().startAppAd = new StartAppAd(viewHolder.outer().context);
                    Appodeal.initialize((BaseActivity) viewHolder.outer().context, viewHolder.outer().adConfigProvider.getSettings().getAppodealAppKey(), 128);

                }
            }


            // Set even when no network is configured, so setup is not retried until a detach or a
            // closed Admob ad clears the flag.
            viewHolder.outer().adsInitialized = true;
        }

        // Listeners are recreated on every bind, so a recycled view acts on the history item now
        // at this position and not on the one it showed before.
        viewHolder.binding.deleteFromHistoryButton.setOnClickListener(new RemoveHistoryDialogListener(viewHolder, history));


        viewHolder.binding.rootLayout.setOnClickListener(new HistoryItemClickListener(viewHolder, history));

        viewHolder.binding.movieTitle.setText(history.title3);

        // The resume position is fetched on every bind. ResumeProgressObserver updates this
        // holder's bar on the main thread when the record matches the signed-in user.
        viewHolder.outer().apiService.getResumeById(history.tmdbId3, viewHolder.outer().adConfigProvider.getSettings().apiKey)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResumeProgressObserver(viewHolder));

        ViewUtils.loadMediaImage(viewHolder.outer().context, viewHolder.binding.itemMovieImage, history.posterPath3);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        final MovieHistoryItemBindingBase binding = MovieHistoryItemBindingBase.inflate(inflater, parent, false, null);
        return new WatchingHistoryViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so that attaching the adapter again runs the network setup on its next bind.
        adsInitialized = false;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((WatchingHistoryViewHolder) holder);
        // Runs for every row that scrolls off screen, so any scroll makes the next bind repeat the
        // network setup.
        adsInitialized = false;
    }



    /**
     * Inner class, so it reads and replaces the adapter's shared ad fields and currentMedia
     * directly; outer() and the adapter field both return that same adapter.
     */
    public class WatchingHistoryViewHolder extends RecyclerView.ViewHolder {

        public final MovieHistoryItemBindingBase binding;
        /** The adapter this row belongs to, as the row listeners read it. */
        public final WatchingHistoryAdapter adapter = WatchingHistoryAdapter.this;


        public WatchingHistoryViewHolder(MovieHistoryItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Does nothing while the shared rewardedAd has not finished loading. The player opens only
         * from onUserEarnedReward; a failed show produces the ad failure dialog instead.
         */
        public final void showRewardedAd(History history) {
            if (rewardedAd.isLoaded()) {

                RewardedAdCallback adCallback = new RewardedAdCallback() {
                    @Override
                    public void onRewardedAdOpened() {
                        // Ad opened.
                    }

                    // The shown ad is replaced by a new one that starts loading at once, and
                    // adsInitialized is cleared so the next bind repeats the network setup.
                    @Override
                    public void onRewardedAdClosed() {
                        // Ad closed
                        rewardedAd = new RewardedAd(outer().context, outer().adConfigProvider.getSettings().getAdUnitIdRewarded());

                        ReloadRewardedAdCallback adLoadCallback = new ReloadRewardedAdCallback(WatchingHistoryViewHolder.this);

                        outer().rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
                        rewardedAd = outer().rewardedAd;
                        adsInitialized = false;

                    }

                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {

                        openPlayer(history);

                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        super.onRewardedAdFailedToShow(errorCode);

                        DialogUtils.showAdFailure(context);

                    }
                };
                // Requires context to be a BaseActivity; the callback above receives every outcome
                // of the show.
                rewardedAd.show((BaseActivity) context, adCallback);
            }
        }

        /**
         * Loads a Facebook rewarded video on each call and shows it from onAdLoaded. The player
         * opens on onRewardedVideoCompleted, and errors give the ad failure dialog. Requires
         * rewardedVideoAd to have been created during first-bind setup.
         */
        public final void showFacebookRewardedAd(History history) {
            RewardedVideoAd.RewardedVideoAdLoadConfigBuilder configBuilder = rewardedVideoAd.buildLoadAdConfig();
            // withFailOnCacheFailureEnabled(true) makes a failure to cache the video count as a
            // load error, which arrives in onError.
            RewardedVideoAd.RewardedVideoLoadAdConfig config = configBuilder.withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onRewardedVideoClosed() {

                }

                @Override
                public void onRewardedVideoCompleted() {

                    openPlayer(history);

                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    DialogUtils.showAdFailure(context);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    rewardedVideoAd.show();
                }

            }).withFailOnCacheFailureEnabled(true).build();

            rewardedVideoAd.loadAd(config);

        }

        /**
         * The video listener is set before loading, so finishing the rewarded video opens the
         * player. The ad is shown as soon as it is received, and a failed load only shows a toast.
         */
        public final void showStartAppAd(History history) {

            startAppAd.setVideoListener(() -> openPlayer(history));
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {

                    startAppAd.showAd();

                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad arg0) {
                    // The toast uses the application context from the Unity SDK's
                    // ClientProperties, not the adapter's context.
                    Toast.makeText(ClientProperties.getApplicationContext(), R.string.cant_show, Toast.LENGTH_SHORT).show();


                }
            });
        }

        /**
         * Shows the rewardedVideo placement right away if Unity reports it ready, then registers a
         * listener for this history item. When the ad is not ready, nothing is shown, but the
         * listener is still registered.
         */
        public final void showUnityAd(History history) {

            if (UnityAds.isReady()) {
                UnityAds.show((BaseActivity) context, "rewardedVideo");
            }

            // Removing the previous listener keeps a finished ad from also opening an item that
            // was tapped earlier.
            if (unityAdsListener != null) {
                UnityAds.removeListener(unityAdsListener);
            }
            unityAdsListener = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    // Opens the player only when the ad completed. The listener is removed here,
                    // or replaced by the next call.
                    if (finishState == UnityAds.FinishState.COMPLETED) {
                        openPlayer(history);
                    }
                    UnityAds.removeListener(unityAdsListener);
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    // An error shows the failure dialog but leaves the listener registered until
                    // the next call replaces it.
                    DialogUtils.showAdFailure(context);

                }
            };

            UnityAds.addListener(unityAdsListener);


        }

        /**
         * Chooses a fetch from releaseDate3: "0" fetches a movie, "1" an episode and any other
         * value an anime episode. A null releaseDate3 throws NullPointerException before any
         * fetch. Each branch either starts playback locally or, during a connected Cast session,
         * shows a queue popup anchored to the poster.
         */
        public final void openPlayer(History history) {

            if (history.releaseDate3.equals("0")) {
                apiService.getMovie(history.tmdbId3, adConfigProvider.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new WatchingHistoryItemA(this) {
                            @Override
                            public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(@NotNull Object object) {
                                Media media = (Media) object;
                                CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
                                // The loop ends with break, so only the first stream source
                                // decides the path, and an empty video list starts nothing
                                // locally.
                                if (castSession == null || !castSession.isConnected()) {
                                    for (StreamSource streamSource : media.videos) {

                                        // With the switch at 1, the user picks from all sources by
                                        // server name. For example, three sources give three
                                        // items, and choosing index 2 launches
                                        // media.videos.get(2). Any other value uses the first
                                        // source directly.
                                        if (adConfigProvider.getSettings().getSourceQualityDialog() == 1) {
                                            String selectedItemValues[] = new String[media.videos.size()];
                                            for (int i = 0; i < media.videos.size(); i++) {
                                                selectedItemValues[i] = String.valueOf(media.videos.get(i).getServer());

                                            }
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                                                    .setTitle("Select Source Quality")
                                                    .setCancelable(true)
                                                    .setItems(selectedItemValues, (dialog, which) -> new MoviePlayerLaunchListener(this, media, media.videos.get(which)).onClick(dialog, which));

                                            builder.show();


                                        } else if (streamSource.getEmbed() == 1) {
                                            // Embedded sources open in EmbedActivity with only the
                                            // link; no media or history extras go with them.
                                            Intent intent = new Intent(context, EmbedActivity.class);
                                            intent.putExtra("link", streamSource.getLink());
                                            context.startActivity(intent);

                                        } else {
                                            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                                            // The fourth argument here is "0", the same value that
                                            // selected this movie branch; the episode and anime
                                            // branches pass "1" and "anime" in that position.
                                            intent.putExtra("easyplex_media_key", AdEventSink.create(media.getTmdbId(),
                                                    null,
                                                    streamSource.getServer(),
                                                    "0",
                                                    media.getTitle(),
                                                    streamSource.getLink(),
                                                    media.getBackdropPath(),
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    media.premium,
                                                    null,
                                                    null,
                                                    history.status3));
                                            // The player also receives the full Media and the
                                            // History row it came from.
                                            intent.putExtra("movie", media);
                                            intent.putExtra("history", history);
                                            context.startActivity(intent);


                                            // Runs after startActivity; the episode and anime
                                            // branches start the player without this animation.
                                            ActivityTransitions.animate(context);

                                        }
                                        break;
                                    }
                                }
                                // Cast path: sends the first video's link, with the title used as
                                // both title and subtitle and an empty track list. An empty video
                                // list throws IndexOutOfBoundsException at get(0).
                                if (castSession != null && (castSession.isConnected())) {
                                    com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
                                    movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getTitle());
                                    movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, media.getTitle());

                                    movieMetadata.addImage(new WebImage(Uri.parse(media.getPosterPath()), 0, 0));

                                    ArrayList<MediaTrack> tracks = new ArrayList<>();

                                    MediaInfo mediaInfo = new MediaInfo.Builder(media.videos.get(0).getLink())
                                            .setStreamType(1)
                                            .setMetadata(movieMetadata)

                                            .setMediaTracks(tracks)

                                            .build();

                                    // Obtain the remote media client for the cast session.
                                    final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

                                    // Without a remote media client the popup is skipped and only
                                    // a warning is logged, so the tap has no visible effect.
                                    if (remoteMediaClient == null) {
                                        timber.log.Timber.tag("WatchingHistoryAdapter").w("showQueuePopup(): null RemoteMediaClient");
                                        return;
                                    }

                                    // Obtain the cast queue for this app.
                                    final CastQueue castQueue = CastQueue.getInstance(context);

                                    // Initialise the cast menu options based on the current queue.
                                    final PopupMenu popupMenu = new PopupMenu(outer().context, binding.itemMovieImage);

                                    final MenuInflater menuInflater = popupMenu.getMenuInflater();

                                    // The full queue menu appears only when the queue is attached
                                    // and holds at least one item; for example, an empty queue or
                                    // a detached one gets the detached menu.
                                    menuInflater.inflate(!castQueue.detached && castQueue.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());

                                    // The listener holds the prepared MediaInfo and client and
                                    // acts only when the user picks a menu item.
                                    popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, remoteMediaClient));

                                    popupMenu.show();
                                }

                            }

                            @Override
                            public void onError(@NotNull Throwable e) {
                                // A failed movie fetch shows the no-stream dialog and nothing is
                                // retried.
                                DialogUtils.showNoStreamAvailable(context);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });


            } else if (history.releaseDate3.equals("1")) {
                // Episode branch. cache() would replay the fetched result to later subscribers,
                // but this observer is the only one that subscribes.
                apiService.getEpisode(history.tmdbId3, adConfigProvider.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new WatchingHistoryItemB(this) {
                            @Override
                            public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(@NotNull Object object) {
                                // Only the first episode and its first video are used below; an
                                // empty episode or video list throws IndexOutOfBoundsException.
                                EpisodeListResponse episodeListResponse = (EpisodeListResponse) object;
                                CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();

                                // Built from the history row's own fields and passed as the
                                // "movie" extra or used for casting.
                                currentMedia = new History(history.mediaId3,
                                        history.tmdbId3,
                                        history.posterPath3,
                                        history.title3,
                                        history.backdropPath3,
                                        history.streamLink);

                                // Local playback: server, link, image, id and episode number come
                                // from the first episode, while quality, language, runtime, title
                                // and watched seconds come from the stored history row.
                                if (castSession == null || !castSession.isConnected()) {

                                    String quality = history.quality;

                                    // The episode id must be a numeric string, because
                                    // Integer.parseInt reads it below; any other value throws
                                    // NumberFormatException inside onNext.
                                    String episodeUrl = episodeListResponse.getEpisodes().get(0).getId();

                                    String episodeVideoId = episodeListResponse.getEpisodes().get(0).getVideoId();

                                    String episodeVideoNumber = String.valueOf(episodeListResponse.getEpisodes().get(0).getEpisodeNumber());

                                    String tvTitle = history.title3;

                                    String episodeImage = episodeListResponse.getEpisodes().get(0).getImage();

                                    String language = history.language;

                                    String tvShowRuntime = history.runtime3;

                                    String serverName = episodeListResponse.getEpisodes().get(0).getVideos().get(0).getServer();

                                    String serverLink = episodeListResponse.getEpisodes().get(0).getVideos().get(0).getLink();


                                    Intent intent = new Intent(context, EasyPlexMainPlayer.class);

                                    // The fourth argument "1" is the same value that selected this
                                    // branch. The episode number string goes in two positions, and
                                    // history.status fills the place where the movie branch passes
                                    // status3.
                                    intent.putExtra("easyplex_media_key", AdEventSink.create(history.mediaId3,
                                            null,
                                            serverName,
                                            "1",
                                            tvTitle,
                                            serverLink,
                                            episodeImage,
                                            null,
                                            Integer.parseInt(episodeUrl),
                                            language,
                                            episodeVideoNumber,
                                            quality,
                                            episodeVideoId,
                                            tvShowRuntime,
                                            history.watchedSeconds,
                                            episodeVideoNumber,
                                            history.premium,
                                            null,
                                            null,
                                            history.status));

                                    intent.putExtra("movie", currentMedia);
                                    intent.putExtra("history", history);
                                    // Unlike the movie branch, no transition animation follows the
                                    // start.
                                    context.startActivity(intent);


                                }
                                // Cast metadata reads the title and poster from currentMedia, so
                                // the assignment above must come before this block.
                                if (castSession != null && (castSession.isConnected())) {

                                    com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
                                    movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, currentMedia.getTitle());
                                    movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, currentMedia.getTitle());

                                    movieMetadata.addImage(new WebImage(Uri.parse(currentMedia.getPosterPath()), 0, 0));

                                    ArrayList<MediaTrack> tracks = new ArrayList<>();

                                    // Casts the link of the first episode's first video.
                                    MediaInfo mediaInfo = new MediaInfo.Builder(episodeListResponse.getEpisodes().get(0).getVideos().get(0).getLink())
                                            .setStreamType(1)
                                            .setMetadata(movieMetadata)

                                            .setMediaTracks(tracks)

                                            .build();

                                    // Obtain the remote media client for the cast session.
                                    final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

                                    // Without a remote media client, only a warning is logged and
                                    // no popup appears.
                                    if (remoteMediaClient == null) {
                                        timber.log.Timber.tag("WatchingHistoryAdapter").w("showQueuePopup(): null RemoteMediaClient");
                                        return;
                                    }

                                    // Obtain the cast queue for this app.
                                    final CastQueue castQueue = CastQueue.getInstance(context);

                                    // Initialise the cast menu options based on the current queue.
                                    final PopupMenu popupMenu = new PopupMenu(outer().context, binding.itemMovieImage);

                                    final MenuInflater menuInflater = popupMenu.getMenuInflater();

                                    // Same rule as the movie branch: the full queue menu appears
                                    // only for an attached, non-empty queue.
                                    menuInflater.inflate(!castQueue.detached && castQueue.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());

                                    // Same popup as the movie branch, but with the episode's queue
                                    // listener.
                                    popupMenu.setOnMenuItemClickListener(new CastQueueMenuListenerB(this, mediaInfo, remoteMediaClient));

                                    popupMenu.show();

                                }
                            }

                            @Override
                            public void onError(@NotNull Throwable e) {
                                // A failed episode fetch shows the no-stream dialog.
                                DialogUtils.showNoStreamAvailable(context);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });


            } else {
                // Anime branch: the same flow as the episode branch, but fetched with
                // getAnimeEpisode and launched with a different type tag for the player.
                apiService.getAnimeEpisode(history.tmdbId3, adConfigProvider.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .cache()
                        .subscribe(new WatchingHistoryItemC(this) {
                            @Override
                            public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

                            }

                            @Override
                            public void onNext(@NotNull Object object) {
                                EpisodeListResponse episodeListResponse = (EpisodeListResponse) object;
                                CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();

                                // Rebuilt from the history row on each result, replacing whatever
                                // an earlier tap left in the shared field.
                                currentMedia = new History(history.mediaId3,
                                        history.tmdbId3,
                                        history.posterPath3,
                                        history.title3,
                                        history.backdropPath3,
                                        history.streamLink);

                                if (castSession == null || !castSession.isConnected()) {


                                    String quality = history.quality;

                                    // Must be a numeric string for the Integer.parseInt call
                                    // below; any other value throws NumberFormatException inside
                                    // onNext.
                                    String episodeUrl = episodeListResponse.getEpisodes().get(0).getId();

                                    String episodeVideoId = episodeListResponse.getEpisodes().get(0).getVideoId();

                                    String episodeVideoNumber = String.valueOf(episodeListResponse.getEpisodes().get(0).getEpisodeNumber());

                                    String tvTitle = history.title3;

                                    String episodeImage = episodeListResponse.getEpisodes().get(0).getImage();

                                    String language = history.language;

                                    String tvShowRuntime = history.runtime3;
                                    String serverName = episodeListResponse.getEpisodes().get(0).getVideos().get(0).getServer();

                                    String serverLink = episodeListResponse.getEpisodes().get(0).getVideos().get(0).getLink();


                                    Intent intent = new Intent(context, EasyPlexMainPlayer.class);
                                    // The only argument that differs from the episode branch's
                                    // launch is the fourth, "anime" instead of "1".
                                    intent.putExtra("easyplex_media_key", AdEventSink.create(history.mediaId3,
                                            null,
                                            serverName,
                                            "anime",
                                            tvTitle,
                                            serverLink,
                                            episodeImage,
                                            null,
                                            Integer.parseInt(episodeUrl),
                                            language,
                                            episodeVideoNumber,
                                            quality,
                                            episodeVideoId,
                                            tvShowRuntime,
                                            history.watchedSeconds,
                                            episodeVideoNumber,
                                            history.premium,
                                            null,
                                            null,
                                            history.status));

                                    intent.putExtra("movie", currentMedia);
                                    intent.putExtra("history", history);
                                    context.startActivity(intent);


                                }
                                // Casting uses currentMedia, set above, for the title and poster,
                                // and the first episode's first video for the link.
                                if (castSession != null && (castSession.isConnected())) {


                                    com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
                                    movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, currentMedia.getTitle());
                                    movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE, currentMedia.getTitle());

                                    movieMetadata.addImage(new WebImage(Uri.parse(currentMedia.getPosterPath()), 0, 0));


                                    ArrayList<MediaTrack> tracks = new ArrayList<>();

                                    MediaInfo mediaInfo = new MediaInfo.Builder(episodeListResponse.getEpisodes().get(0).getVideos().get(0).getLink())
                                            .setStreamType(1)
                                            .setMetadata(movieMetadata)

                                            .setMediaTracks(tracks)

                                            .build();

                                    // Obtain the remote media client for the cast session.
                                    final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

                                    // Without a remote media client, only a warning is logged and
                                    // no popup appears.
                                    if (remoteMediaClient == null) {
                                        timber.log.Timber.tag("WatchingHistoryAdapter").w("showQueuePopup(): null RemoteMediaClient");
                                        return;
                                    }

                                    // Obtain the cast queue for this app.
                                    final CastQueue castQueue = CastQueue.getInstance(context);

                                    // Initialise the cast menu options based on the current queue.
                                    final PopupMenu popupMenu = new PopupMenu(outer().context, binding.itemMovieImage);

                                    final MenuInflater menuInflater = popupMenu.getMenuInflater();

                                    // Full queue menu only for an attached, non-empty queue;
                                    // otherwise the detached menu.
                                    menuInflater.inflate(!castQueue.detached && castQueue.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());

                                    // Same popup as the episode branch, but with the anime queue
                                    // listener.
                                    popupMenu.setOnMenuItemClickListener(new CastQueueMenuListenerC(this, mediaInfo, remoteMediaClient));

                                    popupMenu.show();


                                }
                            }

                            @Override
                            public void onError(@NotNull Throwable e) {
                                // A failed anime episode fetch shows the no-stream dialog.
                                DialogUtils.showNoStreamAvailable(context);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });


            }
        }

        /**
         * Gives the anonymous classes and listeners the enclosing adapter; it returns the same
         * object as the adapter field.
         */
        final WatchingHistoryAdapter outer() {
            return WatchingHistoryAdapter.this;
        }

    }

}
