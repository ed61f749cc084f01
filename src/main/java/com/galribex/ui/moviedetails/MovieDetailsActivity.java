/*
 * Builds a movie's detail screen and routes every play or download request through ad and premium
 * checks. onCreate reads the "movie" extra, asks the view model for details by TMDB id or by id,
 * and sets up observers, rewarded ads, banners, Unity and Appodeal from the ad config.
 * handleMediaClick chooses among playing, a subscribe sheet that offers a rewarded ad, or a
 * dialog, and each rewarded ad calls play or showDownloadsDialog from its completion callback.
 * play sends the media to a cast queue popup, a source picker, or a player activity, and records a
 * history entry. castSession is shared state, kept current by CastSessionListener between onResume
 * and onPause and read by play and the options menu.
 */
package com.galribex.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anime9.com.R;

import app.data.model.media.AdEventSink;
import app.data.repository.MediaRepository2;
import app.databinding.DetailScreenBindingBase;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.moviedetails.listeners.CancelClickListener;
import app.moviedetails.listeners.CastIntroRunnable;
import app.moviedetails.listeners.CastMenuItemClickListener;
import app.moviedetails.listeners.CastStatusCallback;
import app.moviedetails.listeners.CloseDialogClickListener;
import app.moviedetails.listeners.EpisodeLinkClickListener;
import app.moviedetails.listeners.MediaDetailsObserver;
import app.moviedetails.listeners.NoOpAdListener;
import app.moviedetails.listeners.ResumeProgressObserver;
import app.moviedetails.listeners.RewardedAdChoiceClickListener;
import app.moviedetails.listeners.SettingsClickListener;
import app.download.ui.CastAdapter;
import app.download.ui.DownloadAdapter;
import app.download.ui.RelatedsAdapter;
import app.ui.player.cast.queue.CastQueue;
import com.app.ui.player.settings.keys.PreferenceKeys;
import app.ui.callbacks.MovieDetailErrorHandler;
import app.util.DialogUtils;
import app.util.SpacingItemDecoration;
import app.util.ViewUtils;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import app.helpers.CommonHelpers;
import dagger.android.AndroidInjection;
import com.galribex.data.local.entity.Download;
import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;
import com.galribex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.galribex.ui.player.cast.settings.CastPreference;
import com.galribex.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreate and nulled at the end of onDestroy, so any callback that touches it must run
     * while the activity is alive.
     */
    public DetailScreenBindingBase binding;
    public CastContext castContext;
    /**
     * Read by play and onPrepareOptionsMenu; onResume fills it from the shared context when null,
     * and CastSessionListener replaces it on start or resume and clears it when that same session
     * ends.
     */
    public CastSession castSession;
    /**
     * Final so that onPause removes the exact instance that onResume added, because the session
     * manager matches listeners by object.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener();
    /**
     * Assigned only in loadRewardedAd, which onCreate calls only when a rewarded ad id is
     * configured, and renewed after each close.
     */
    public RewardedAd rewardedAd;
    /**
     * Replaced by a new instance on every StartApp rewarded request, so its video listener always
     * belongs to the latest tapped media.
     */
    public StartAppAd startAppAd;
    /**
     * Built in onCreate only when a Facebook rewarded id is configured; both Facebook show methods
     * load into this single instance.
     */
    public RewardedVideoAd facebookRewardedAd;
    /**
     * The "movie" intent extra: it supplies the ids for the detail load and the download and
     * history records, and it is passed to the main player unchanged.
     */
    public Media currentMedia;
    /**
     * Built from currentMedia in onCreate; play fills in the user, link and premium fields before
     * saving it, and its title3 heads the downloads dialog.
     */
    public History history;
    public Download download;
    public MediaRepository2 repository;
    public Random random;
    public AdView adView;
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;
    public IntroductoryOverlay castIntroDialog;
    public CastStateListener castStatusCallback;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public AdConfigProvider adConfig;
    public boolean adShown;
    public String cachedId;
    public AdSettings adSettings;
    public DownloadAdapter downloadAdapter;
    public CastAdapter castAdapter;
    public RelatedsAdapter relatedsAdapter;
    public AdManager adManager;
    public IUnityAdsListener unityAdsListener;
    // The listener added at creation; unityAdsListener is later replaced by each rewarded ad's own.
    public IUnityAdsListener unityInitListener;
    /**
     * compositeDisposable below refers to this same container, so disposables added under either
     * name share one owner.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable taskExecutor = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public ViewModelProvider.Factory viewModelFactory;
    public MovieDetailViewModel viewModel;
    // Names the listeners use for the members above (the same objects, set in onCreate).
    public Media movie, mediaDetail;
    public MovieDetailViewModel movieDetailViewModel;
    public AdConfigProvider settingsManager;
    public MediaRepository2 mediaRepository;
    public AdSettings authManager;
    public AdManager tokenManager;
    public SharedPreferences.Editor preferencesEditor;
    public DownloadAdapter downloadsAdapter;
    /**
     * Assigned from taskExecutor at construction, so it is the same object, not a copy.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = taskExecutor;
    // Written by the detail observers: the genre and IMDb id handed to the player, and whether the
    // details have been bound.
    public String genreName;
    public String externalId;
    public boolean isLoaded;

    // Names the listeners use for the methods below. A play or resume tap goes through the
    // premium gate; a finished rewarded ad plays directly.
    public void startStreaming(Media media) { handleMediaClick(media); }
    public void resumePlayback(Media media) { handleMediaClick(media); }
    public void playMedia(Media media) { play(media); }
    /**
     * Opens the dialog directly, with no ad step; the ad-gated download paths use the three
     * methods below.
     */
    public void startDownload(Download download, Media media, String title) { showDownloadsDialog(download, media, title); }
    public void loadAdmobRewardedAd(Media media) { showRewardedAd(media); }
    public void loadFacebookRewardedAd(Media media) { showFacebookRewardedAd(media); }
    public void loadStartAppRewardedAd(Media media) { showStartAppRewardedAd(media); }
    public void showAdmobDownloadAd(Download download, Media media, String title) { showRewardedAdForDownload(download, media, title); }
    public void showFacebookDownloadAd(Download download, Media media, String title) { showFacebookRewardedAdForDownload(download, media, title); }
    public void showStartAppDownloadAd(Download download, Media media, String title) { showStartAppRewardedAdForDownload(download, media, title); }
    public void loadMediaExtras(String id) { loadResume(id); }
    public void onCastAvailable() { showCastIntro(); }

    /**
     * The cast context sees every key event first so it can act on volume keys for a connected
     * device; the result of normal dispatch decides whether the event counts as consumed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        castContext.onDispatchVolumeKeyEventBeforeJellyBean(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Creates and loads a new AdMob ad only when none exists or the current one has not loaded, so
     * an ad that is ready is kept. The load callbacks are empty, so a failed load leaves an
     * unloaded ad that the next call replaces. Called from onCreate and from each ad close.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            // Use an activity context to get the rewarded video instance.
            rewardedAd = new RewardedAd(this,
                    adConfig.getSettings().getRewardedAdId());
            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdLoaded() {
                }

                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                }
            });
        }
    }

    /**
     * The conditions are tested in order and the first match wins. Example: premium 0, paywall
     * mode 1, config flag 1 fails the first test on premium, the second on the flag and the third
     * on paywall mode, then matches the fourth and plays. Premium 1 with flag 0 matches none of
     * the four and falls to the dialog at the end.
     */
    public final void handleMediaClick(Media clickedMedia) {
        if (clickedMedia.premium == 1 && CommonHelpers.getConfigFlag(adSettings) == 1) {
            // play runs right after showAd returns; it is not tied to any ad callback.
            adManager.showAd();
            play(clickedMedia);
        } else if (adConfig.getSettings().getPaywallMode() == 1
                && clickedMedia.premium != 1
                && CommonHelpers.getConfigFlag(adSettings) == 0) {
            // This branch covers only non-premium media while paywall mode is 1 and the config
            // flag is 0.
            final Dialog dialog = CommonHelpers.createDialog(MovieDetailsActivity.this, 1, R.layout.dialog_subscribe, false);
            WindowManager.LayoutParams lp = CommonHelpers.createBackgroundParams(0, dialog.getWindow());
            CommonHelpers.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Of the three buttons, only the watch-ads listener gets the clicked media; the go-pro
            // and close listeners get just the dialog.
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(MovieDetailsActivity.this, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdChoiceClickListener(MovieDetailsActivity.this, clickedMedia, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelClickListener(dialog));
            dialog.show();
            // The bottom, full-size layout params are applied to the window only after show().
            dialog.getWindow().setAttributes(lp);

        } else if (adConfig.getSettings().getPaywallMode() == 0
                && clickedMedia.premium == 0) {
            play(clickedMedia);

        } else if (CommonHelpers.getConfigFlag(adSettings) == 1
                && clickedMedia.premium == 0) {
            play(clickedMedia);
        } else {
            // Reached when none of the above match, for example premium 1 with config flag 0, or
            // paywall mode 1 with config flag 1 and premium neither 0 nor 1.
            DialogUtils.showDialog(MovieDetailsActivity.this);
        }
    }

    /**
     * A tap does nothing unless the preloaded ad finished loading, which happens asynchronously
     * after onCreate or the last close. Playback starts only from onUserEarnedReward, so closing
     * the ad early plays nothing.
     */
    public final void showRewardedAd(final Media media) {
        if (rewardedAd.isLoaded()) {

            // Define the reward callback.
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {

                }

                @Override
                public void onUserEarnedReward(@NotNull RewardItem reward) {
                    play(media);
                }

                @Override
                public void onRewardedAdClosed() {
                    // A shown AdMob rewarded ad cannot be shown again, so each close loads a fresh
                    // one for the next tap.
                    loadRewardedAd();
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display.
                }
            };
            // Show the ad.
            rewardedAd.show(MovieDetailsActivity.this, adCallback);
        }
    }

    /**
     * Same flow as showRewardedAd, but the reward opens the downloads dialog with the given
     * download, media and title.
     */
    public final void showRewardedAdForDownload(final Download download, final Media media, final String title) {
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onUserEarnedReward(@NotNull RewardItem reward) {
                    showDownloadsDialog(download, media, title);
                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    loadRewardedAd();
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display.
                }
            };
            rewardedAd.show(MovieDetailsActivity.this, adCallback);

        }

    }

    /**
     * Shows the media's videos in a three-column grid through the shared downloadAdapter, which
     * also receives the download record, title, activity, media and repository for its item
     * actions. The heading comes from history.title3, built from currentMedia in onCreate, not
     * from the media argument.
     */
    public final void showDownloadsDialog(final Download download, Media media, final String title) {
        // prepare the dialog box
        final Dialog dialog = CommonHelpers.createDialog(MovieDetailsActivity.this, 1,
                R.layout.dialog_downloads_list, false);
        WindowManager.LayoutParams lp = CommonHelpers.createBackgroundParams(0, dialog.getWindow());
        CommonHelpers.copyWindowAttributes(dialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        textView.setText(history.title3);
        downloadAdapter.setDownloadsList(media.videos, download, title, MovieDetailsActivity.this, media, repository);
        // The span count of 3 must match the column count given to the spacing decoration on the
        // next line, or the gaps come out uneven.
        recyclerView.setLayoutManager(new GridLayoutManager(MovieDetailsActivity.this, 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.getSpacing(MovieDetailsActivity.this, 0), true));
        recyclerView.setAdapter(downloadAdapter);
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Nothing is preloaded here: the tap starts a load into facebookRewardedAd and the ad is shown
     * as soon as onAdLoaded fires. Any load error shows DialogUtils' error. play runs only from
     * onRewardedVideoCompleted, so closing before the end plays nothing.
     */
    public final void showFacebookRewardedAd(final Media media) {

        facebookRewardedAd.loadAd(
                facebookRewardedAd.buildLoadAdConfig()
                        .withAdListener(new RewardedVideoAdListener() {
                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                DialogUtils.showError(getApplicationContext());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                facebookRewardedAd.show();

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onRewardedVideoCompleted() {
                                play(media);
                            }

                            @Override
                            public void onRewardedVideoClosed() {

                            }
                        })
                        .withFailOnCacheFailureEnabled(true)
                        .build());


    }

    /**
     * Same load-then-show flow as showFacebookRewardedAd, but completion opens the downloads
     * dialog instead of playing.
     */
    public final void showFacebookRewardedAdForDownload(final Download download, final Media media, final String title) {

        facebookRewardedAd.loadAd(
                facebookRewardedAd.buildLoadAdConfig()
                        .withAdListener(new RewardedVideoAdListener() {
                            @Override
                            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                                DialogUtils.showError(getApplicationContext());
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                facebookRewardedAd.show();

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onRewardedVideoCompleted() {
                               showDownloadsDialog(download, media, title);
                            }

                            @Override
                            public void onRewardedVideoClosed() {

                            }
                        })
                        .withFailOnCacheFailureEnabled(true)
                        .build());


    }

    /**
     * Fetches details for the id on the IO scheduler and delivers them on the main thread into
     * resumeData; errors go to MovieDetailErrorHandler. The subscription belongs to the view
     * model's disposables, so it is cleared with the view model, not with this activity.
     */
    @SuppressLint("SetTextI18n")
    public final void loadResume(String id) {

        viewModel.disposables.add(viewModel.repository.api.fetchDetails(id, viewModel.preferences.getSession().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(viewModel.resumeData::postValue, new MovieDetailErrorHandler(viewModel)));

        // The observer is tied to this activity's lifecycle, so it stops receiving resumeData once
        // the activity is destroyed.
        viewModel.resumeData.observe(this, new ResumeProgressObserver(this));

    }

    /**
     * Builds a new StartAppAd in place of the one from onCreate or an earlier tap. The video
     * listener plays the media when the rewarded video finishes, the ad is shown as soon as it
     * arrives, and a failed load shows DialogUtils' error.
     */
    public final void showStartAppRewardedAd(final Media media) {
        startAppAd = new StartAppAd(MovieDetailsActivity.this);
        startAppAd.setVideoListener(() -> play(media));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                DialogUtils.showError(MovieDetailsActivity.this);
            }
        });

    }

    /**
     * Same as showStartAppRewardedAd, but a finished video opens the downloads dialog.
     */
    public final void showStartAppRewardedAdForDownload(final Download download, final Media media, final String title) {
        startAppAd = new StartAppAd(MovieDetailsActivity.this);
        startAppAd.setVideoListener(() -> showDownloadsDialog(download, media, title));
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                DialogUtils.showError(MovieDetailsActivity.this);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because the rest of onCreate reads fields such as adConfig,
        // adSettings, viewModelFactory, repository and preferences, and nothing in this class
        // assigns them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);
        castStatusCallback = new CastStatusCallback(MovieDetailsActivity.this);
        castContext = CastContext.getSharedInstance(this);
        // This shows an ad only if the SDK already reports one ready at this point; this activity
        // initializes Unity later in onCreate.
        if (UnityAds.isReady()) {
            UnityAds.show(MovieDetailsActivity.this, "interrrrr");
        }

        // Get current media
        currentMedia = getIntent().getParcelableExtra("movie");
        // The view model comes from the injected factory, so viewModelFactory must already be set.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        // These are one-time reference copies taken after injection and view model creation;
        // reassigning an original field later would not update the alias the listeners read.
        movie = mediaDetail = currentMedia;
        movieDetailViewModel = viewModel;
        settingsManager = adConfig;
        mediaRepository = repository;
        authManager = adSettings;
        tokenManager = adManager;
        preferencesEditor = editor;
        // The TMDB id is preferred. Example: a media with TMDB id null and id "42" loads details
        // for "42".
        if (currentMedia.getTmdbId() != null) {
            viewModel.loadDetail(currentMedia.getTmdbId());

        } else {
            viewModel.loadDetail(currentMedia.getId());
        }
        Appodeal.initialize(MovieDetailsActivity.this, adConfig.getSettings().getAppodealKey(), 7 | Appodeal.REWARDED_VIDEO);
        adShown = false;
        // This is the look before any details arrive; the observer registered below receives
        // mediaData when the load completes.
        binding.ratingContainer.setVisibility(View.VISIBLE);
        binding.ratingContainer.setAlpha(1F);
        binding.scrollContainer.setVisibility(View.GONE);
        binding.posterImage.setVisibility(View.GONE);
        binding.yearText.setVisibility(View.GONE);
        viewModel.mediaData.observe(this, new MediaDetailsObserver(this));

        // showDownloadsDialog reuses this single adapter for every dialog it opens.
        downloadAdapter = new DownloadAdapter();
        downloadsAdapter = downloadAdapter;
        // Each rewarded object is made only when its id is configured. The AdMob and Facebook show
        // methods use these instances; the StartApp show methods build their own.
        if(adConfig.getSettings().getRewardedAdId() !=null) {
            loadRewardedAd();
        }
        if (adConfig.getSettings().getStartAppId() !=null) {
            startAppAd = new StartAppAd(MovieDetailsActivity.this);
        }
        if (adConfig.getSettings().getFacebookRewardedId() !=null) {
            facebookRewardedAd = new RewardedVideoAd(MovieDetailsActivity.this, adConfig.getSettings().getFacebookRewardedId());
        }
        // The download record takes the backdrop as its image, while the history record below
        // keeps both poster and backdrop.
        download = new Download(currentMedia.getId(),
                currentMedia.getTmdbId(),
                currentMedia.getBackdropPath(),
                currentMedia.getTitle(),
                currentMedia.getLink());

        history = new History(currentMedia.getId(),
                currentMedia.getTmdbId(),
                currentMedia.getPosterPath(),
                currentMedia.getTitle(),
                currentMedia.getBackdropPath(),
                currentMedia.getLink());
        ViewUtils.setupWindow(this,true,0);
        Window window = getWindow();
        // status bar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The top and bottom bar styling apply only when their mode is 1 and the config flag is
        // not 1.
        if (adConfig.getSettings().getTopBannerMode() == 1) {
            if (CommonHelpers.getConfigFlag(adSettings) != 1) {
                ViewUtils.setStatusBarStyle(MovieDetailsActivity.this, adConfig.getSettings().getTopBannerMode(),
                        adConfig.getSettings().getTopBannerColor(), adConfig.getSettings().getTopBannerText());
            }
        }
        if (adConfig.getSettings().getBottomBannerMode() == 1) {
            if (CommonHelpers.getConfigFlag(adSettings) != 1) {
                ViewUtils.setNavigationBarStyle(MovieDetailsActivity.this, adConfig.getSettings().getBottomBannerMode(),
                        adConfig.getSettings().getBottomBannerColor(), adConfig.getSettings().getBottomBannerTextColor());
            }
        }

        //Appodeal implementation
        if (adConfig.getSettings().getAppodealInterstitialEnabled() == 1) {
            if (CommonHelpers.getConfigFlag(adSettings) != 1) {
                // The interstitial is shown as soon as Appodeal reports it loaded, including a
                // precached one; every other callback does nothing.
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void onInterstitialLoaded(boolean isPrecache) {
                        Appodeal.show(MovieDetailsActivity.this, Appodeal.INTERSTITIAL);
                    }

                    @Override
                    public void onInterstitialFailedToLoad() {

                    }

                    @Override
                    public void onInterstitialShown() {

                    }

                    @Override
                    public void onInterstitialShowFailed() {

                    }

                    @Override
                    public void onInterstitialClicked() {

                    }

                    @Override
                    public void onInterstitialClosed() {

                    }

                    @Override
                    public void onInterstitialExpired() {

                    }
                });
            }
        }
        // All banner work is skipped when the config flag is 1; in that case the else branch hides
        // the three banner containers.
        if (CommonHelpers.getConfigFlag(adSettings) != 1) {
            if (adConfig.getSettings().getBannerAdUnitId() != null) {
                if (adConfig.getSettings().getBannerEnabled() == 1) {
                    // The adaptive banner needs a width in dp. contentFrame is usually not laid
                    // out yet in onCreate, so its width is 0 and the display's real width is used
                    // instead. Example: 1080 px at density 2.75 gives 392 dp after truncation.
                    Display display = MovieDetailsActivity.this.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getRealMetrics(outMetrics);

                    float density = outMetrics.density;
                    AdSize adSize;
                    float adWidthPixels = binding.contentFrame.getWidth();
                    if (adWidthPixels == 0) {
                        adWidthPixels = outMetrics.widthPixels;
                    }
                    int adWidth = (int) (adWidthPixels / density);
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MovieDetailsActivity.this, adWidth);
                    adView = new AdView(MovieDetailsActivity.this);
                    adView.setAdUnitId(adConfig.getSettings().getBannerAdUnitId());
                    // The frame is emptied first so it holds only this banner; onDestroy empties
                    // it again.
                    binding.contentFrame.removeAllViews();
                    binding.contentFrame.addView(adView);
                    adView.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
            }
            if (adConfig.getSettings().getFacebookBannerEnabled() == 1) {
                NoOpAdListener listener = new NoOpAdListener(MovieDetailsActivity.this);
                com.facebook.ads.AdView facebookAdView;

                // The Facebook banner has a fixed 50 dp height and goes into actionsContainer;
                // when it is disabled, that container is hidden instead.
                facebookAdView = new com.facebook.ads.AdView(MovieDetailsActivity.this, adConfig.getSettings().getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                binding.actionsContainer.addView(facebookAdView);
                facebookAdView.loadAd(
                        facebookAdView.buildLoadAdConfig()
                                .withAdListener(listener)
                                .build());

            } else {
                binding.actionsContainer.setVisibility(View.GONE);
            }
            if (adConfig.getSettings().getAppodealBannerEnabled() == 1) {
                // Appodeal draws into the appodealBannerView view, and BannerListener makes
                // binding.bannerAd visible once a banner loads.
                Appodeal.setBannerViewId(R.id.appodealBannerView);
                Appodeal.setBannerCallbacks(new BannerListener(MovieDetailsActivity.this));
                Appodeal.show(MovieDetailsActivity.this, Appodeal.BANNER_VIEW);

            }
        }
        else {
            binding.actionsContainer.setVisibility(View.GONE);
            binding.contentFrame.setVisibility(View.GONE);
            binding.bannerAd.setVisibility(View.GONE);

        }
        if (adConfig.getSettings().getUnityGameId() != null) {
            // The same listener goes into both fields; unityAdsListener may be replaced later,
            // while unityInitListener keeps this one so onDestroy can remove it.
            unityAdsListener = unityInitListener = new UnityAdsListener();
            UnityAds.addListener(unityAdsListener);
            UnityAds.initialize(MovieDetailsActivity.this, adConfig.getSettings().getUnityGameId(), false);

        }

        if (preferences.getString(PreferenceKeys.getPreferenceKey(), PreferenceKeys.getDefaultValue()).equals(PreferenceKeys.getDefaultValue())) {
            new Dialog(MovieDetailsActivity.this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The cast button is bound to media_route_menu_item, and the queue item is kept so
        // onResume can toggle it. showCastIntro runs last because it reads the mediaRouteMenuItem
        // just set.
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showCastIntro();
        return true;
    }

    @Override
    public void onDestroy() {
        // binding is nulled only at the end because the banner cleanup above still reads
        // binding.contentFrame.
        super.onDestroy();
        com.bumptech.glide.Glide.get(this).clearMemory();
        binding.contentFrame.removeAllViews();
        if (adView != null) {
            adView.removeAllViews();
            adView.destroy();
            adView = null;
        }
        Appodeal.destroy(Appodeal.BANNER_VIEW);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        // Clearing the interstitial callbacks drops the callback that refers to this activity.
        Appodeal.setInterstitialCallbacks(null);
        // Both Unity fields are removed because they may hold different objects; only
        // unityAdsListener is nulled here.
        if (unityInitListener != null) {
            UnityAds.removeListener(unityInitListener);
        }
        if (unityAdsListener != null) {
            UnityAds.removeListener(unityAdsListener);
            unityAdsListener = null;
        }
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(MovieDetailsActivity.this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(MovieDetailsActivity.this, QueueListViewActivity.class));
        }
        // Returns true for every item, including ones that neither branch handles.
        return true;
    }

    @Override
    public void onPause() {
        // Undoes the two registrations made in onResume; the same listener objects must be passed
        // for the removal to take effect.
        castContext.removeCastStateListener(castStatusCallback);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Queue and cast settings are visible only with a connected session; CastSessionListener
        // calls invalidateOptionsMenu so this runs again on session changes.
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null && castSession.isConnected());
        menu.findItem(R.id.action_settings).setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        castContext.addCastStateListener(castStatusCallback);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // An existing session is picked up here, so a device connected before this screen opened
        // still counts. queueMenuItem stays null until onCreateOptionsMenu runs, hence the null
        // check.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        super.onResume();
    }

    /**
     * Picks one of three paths: a cast queue popup when castSession is connected, a source picker
     * when the selector is enabled, or a direct player launch. Every path reads media.videos, and
     * the cast path also reads the first genre, so an empty list throws IndexOutOfBoundsException.
     */
    public final void play(final Media media) {
        if (castSession != null && castSession.isConnected()) {
            // With an active cast session, offer the queue options in a popup menu.
            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, media.genres.get(0).getName());
            movieMetadata.addImage(new WebImage(Uri.parse(media.getPosterPath()), 0, 0));
            List<MediaTrack> tracks = new ArrayList<>();

            String contentId = media.videos.get(0).getLink();
            MediaInfo mediaInfo = new MediaInfo.Builder(contentId).setStreamType(1).setMetadata(movieMetadata).setMediaTracks(tracks).build();
            if (contentId == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            // stream type, metadata and tracks of the cast media
            // The session is re-read from the shared context. If it is null or its c() is false,
            // the method logs and returns without showing a menu.
            CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            if (session == null || !session.isConnected()) {
                timber.log.Timber.tag("MovieDetailsActivity").w("showQueuePopup(): not connected to a cast device");
                return;
            }

            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            if (remoteMediaClient == null) {
                timber.log.Timber.tag("MovieDetailsActivity").w("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastQueue castQueue = CastQueue.obtain(MovieDetailsActivity.this);
            // The detached menu is used when the queue is detached or empty. Example: queue size 0
            // gives detached_popup_add_to_queue, and a non-empty attached queue gives
            // popup_add_to_queue.
            boolean isPlayService = castQueue.detached || castQueue.getQueueSize() == 0;
            PopupMenu menu = new PopupMenu(MovieDetailsActivity.this, binding.posterImage);
            menu.getMenuInflater().inflate(isPlayService ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, menu.getMenu());
            // The click listener gets the built mediaInfo and the session's remote client, so a
            // menu choice acts on this media and session.
            menu.setOnMenuItemClickListener(new CastMenuItemClickListener(MovieDetailsActivity.this, mediaInfo, remoteMediaClient));
            menu.show();

        }  else if (adConfig.getSettings().getSourceSelectorEnabled() == 1) {

            // One entry per video, in media.videos order, so the tapped index lines up with the
            // video list; String.valueOf turns a null server into "null".
            final CharSequence[] items = new String[media.videos.size()];
            for (int i = 0; i < media.videos.size(); i++) {
                items[i] = String.valueOf(media.videos.get(i).getServer());
            }
            // Creating and Building the Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            builder.setTitle("Select Source Quality");
            builder.setCancelable(true);
            builder.setItems(items, new EpisodeLinkClickListener(MovieDetailsActivity.this, media));
            builder.show();
        } else {
            // Only the first video is used here: an embed value of 1 opens it in EmbedActivity,
            // and any other value opens the main player.
            if (media.videos.get(0).getEmbed() == 1) {
                Intent embedPlayer = new Intent(MovieDetailsActivity.this, EmbedActivity.class);
                embedPlayer.putExtra("link", media.videos.get(0).getLink());
                startActivity(embedPlayer);
            } else {
                Intent toPlayer = new Intent(MovieDetailsActivity.this, EasyPlexMainPlayer.class);
                toPlayer.putExtra("easyplex_media_key", AdEventSink.create(String.valueOf(media.getTmdbId()),
                        null, media.videos.get(0).getServer(), "0", media.getTitle(), media.videos.get(0).getLink(), media.getBackdropPath(), null,
                        null, null, null, null, null, null, null,
                        null, null, null, media.substype, media.imdbExternalId));
                // The player receives currentMedia under "movie", not the media argument.
                toPlayer.putExtra("movie",currentMedia);
                startActivity(toPlayer);
                // The user id is copied into history first. The null check below is needed before
                // unboxing it into an int, and the entry is saved with the first video's link, a
                // releaseDate3 of "0" and the media's premium flag.
                history.userHistoryId = adSettings.getUser().getId();

                if (adSettings.getUser().getId() != null) {
                    int userId = adSettings.getUser().getId();
                    if (userId == history.userHistoryId) {
                        history.streamLink = media.videos.get(0).getLink();
                        history.releaseDate3 = "0";
                        history.premium = media.premium;
                        viewModel.addToWatchlist(history);

                    }
                }

            }
        }
    }

    /**
     * Any existing overlay is removed first, so at most one is active. Posting with a 0 ms delay
     * defers CastIntroRunnable until the current main-thread work, such as onCreateOptionsMenu,
     * has finished. Nothing is posted while the cast button is missing or hidden.
     */
    public final void showCastIntro() {
        if (castIntroDialog != null) {
            castIntroDialog.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(new CastIntroRunnable(MovieDetailsActivity.this), 0L);
        }
    }

    /**
     * Every callback is empty, so registering this listener changes nothing on screen.
     */
    public static class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(final String placementId) {

        }

        @Override
        public void onUnityAdsStart(final String placementId) {

        }

        @Override
        public void onUnityAdsFinish(final String placementId, final UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {

        }
    }

    /**
     * Keeps castSession current: a start or resume stores the session and refreshes the menu, an
     * end clears it, and a failed start shows a toast; the other events do nothing.
     */
    public class CastSessionListener implements SessionManagerListener {

        @Override
        public void onSessionResumeFailed(final Session session, final int i) {

        }

        @Override
        public void onSessionResuming(final Session session, final String s) {

        }

        @Override
        public void onSessionEnded(Session session, int i) {
            // Compares by identity, so a different session ending does not clear the one this
            // screen is using.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(final Session session, final int i) {
            onApplicationDisconnected();
        }

        @Override
        public void onSessionEnding(final Session session) {

        }

        @Override
        public void onSessionStarted(Session session, String s) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionResumed(final Session session, final boolean wasSuspended) {
            onApplicationConnected(session);
        }

        @Override
        public void onSessionSuspended(final Session session, final int i) {

        }

        @Override
        public void onSessionStarting(final Session session) {
        }

        private void onApplicationConnected(Session session) {
            // The listener is registered for CastSession.class, so the sessions it receives are
            // cast sessions.
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        private void onApplicationDisconnected() {
            Toast.makeText(MovieDetailsActivity.this, MovieDetailsActivity.this.getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The activity argument is ignored; the callbacks reach the screen through the outer class's
     * binding. Only onBannerLoaded does anything, making bannerAd visible, so a failed load leaves
     * it as it was.
     */
    public class BannerListener implements BannerCallbacks {
        public BannerListener(final Activity activity) {
        }

        @Override
        public void onBannerLoaded(final int height, final boolean isPrecache) {
            binding.bannerAd.setVisibility(View.VISIBLE);

        }

        @Override
        public void onBannerFailedToLoad() {

        }

        @Override
        public void onBannerShown() {

        }

        @Override
        public void onBannerShowFailed() {

        }

        @Override
        public void onBannerClicked() {

        }

        @Override
        public void onBannerExpired() {

        }
    }
}
