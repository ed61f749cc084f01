/*
 * Shows the details screen for one media item passed in the launching intent, keeping a progress
 * bar up until loading finishes, and also manages a Cast button, Cast session tracking and
 * interstitial ads. onCreate reads the "movie" extra, asks SerieDetailViewModel to load by
 * external id or id, and observes mediaData through MediaLoadObserver. viewReady and dataReady
 * must both be true before scheduleReveal posts HideProgressTask. The Cast listeners are attached
 * in onResume and detached in onPause, and CastSessionListener keeps castSession current and
 * invalidates the menu so onPrepareOptionsMenu can show or hide the queue and settings items.
 */
package com.galribex.ui.seriedetails;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.galribex.ui.player.cast.settings.CastPreference;
import com.galribex.ui.viewmodels.MoviesListViewModel;
import com.galribex.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;

import app.data.repository.MediaRepository2;
import app.databinding.MovieDetailBinding;
import app.download.ui.CastAdapter;
import app.ui.manager.AdConfigProvider;
import app.ui.manager.AdManager;
import app.ui.manager.AdSettings;
import app.vallevo.listeners.CastIntroRunnable;
import app.vallevo.listeners.EpisodeAdapter;
import app.vallevo.listeners.HideProgressTask;
import app.vallevo.listeners.MediaLoadObserver;
import app.vallevo.listeners.CastStatusListener;
import app.util.ViewUtils;
import app.helpers.CommonHelpers;
import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ValleVoActivity extends AppCompatActivity {


    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Each key event goes to the Cast context first so volume keys can drive the cast device
        // on older platform versions; the normal dispatch still runs and its result is returned.
        castContext.onDispatchVolumeKeyEventBeforeJellyBean(event);
        return super.dispatchKeyEvent(event);
    }

    public SerieDetailViewModel serieDetailViewModel;
    public MovieDetailBinding binding;
    public boolean viewReady;
    /**
     * Together with viewReady, must be true before scheduleReveal will hide the progress bar.
     */
    public boolean dataReady;
    public Media media;
    public EpisodeAdapter adapter;
    public CastAdapter playerHelper;
    public MediaRepository2 castSettings;
    public String cacheKey;
    public AdManager appConfig;
    public AdConfigProvider castConfig;
    public AdSettings userPrefs;
    public AdView adView;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public static final int DEFAULT_VALUE = 0;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public CastContext castContext;
    public CastStateListener castCallback;
    public CastSession castSession;
    public IntroductoryOverlay castPresenter;
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;
    /**
     * One instance is kept so onPause removes the same object that onResume added; a fresh
     * instance would not match on removal.
     */
    public final SessionManagerListener<CastSession> castSessionListener = new CastSessionListener();

    /**
     * Does nothing unless both flags are set, so it can be called from the view path and the data
     * path and only the later call posts the task; HideProgressTask runs on the main looper after
     * 0x7D0 milliseconds, that is two seconds.
     */
    public final void scheduleReveal() {
        if (viewReady && dataReady) {
            new Handler(Looper.getMainLooper()).postDelayed(new HideProgressTask(this), 0x7D0);
        }
    }


    /**
     * Removes any overlay already shown so two do not stack, then only when the route item exists
     * and is visible posts CastIntroRunnable, which defers it until the current menu pass has
     * returned.
     */
    public final void updateCastMenu() {
        if (castPresenter != null) {
            castPresenter.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler().post(new CastIntroRunnable(this));
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // AndroidInjection runs before super.onCreate so viewModelFactory is set before the providers
        // below use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(
                this, R.layout.serie_details);
        // Callers must put a Media parcelable under "movie"; media is read below without a null
        // check.
        media = getIntent().getParcelableExtra("movie");


        // Created here but only registered with the Cast context in onResume.
        castCallback = new CastStatusListener(this);

        castContext = CastContext.getSharedInstance(this);

        // The progress bar starts fully opaque and the content is GONE until HideProgressTask runs
        // after both flags are set.
        viewReady = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setAlpha(1F);
        binding.scrollView.setVisibility(View.GONE);

        serieDetailViewModel = new ViewModelProvider(
                this, viewModelFactory).get(SerieDetailViewModel.class);

        MoviesListViewModel viewModel = new ViewModelProvider(
                this, viewModelFactory).get(MoviesListViewModel.class);


        // The external id is preferred when present; otherwise the internal id is used.
        if (media.getExternalId() != null) {
            this.serieDetailViewModel.loadValleVo(media.getExternalId());
        } else {
            this.serieDetailViewModel.loadValleVo(media.getId());
        }

        // Observing with this activity as owner stops deliveries once it is destroyed.
        serieDetailViewModel.mediaData.observe(this, new MediaLoadObserver(this));

        // Set only after the observer is registered, so the following scheduleReveal posts the
        // task only if data has already arrived.
        viewReady = true;

        scheduleReveal();

        ViewUtils.hideSystemBar(this, true, 0);

        Window window = getWindow();

        // This flag is needed for the transparent status bar colour below to take effect, letting
        // content draw behind the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);

        // Initialize Appodeal
        Appodeal.initialize(this, castConfig.getSettings().getAppKey(),
                Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO
        );


        // Interstitial callbacks are installed only when the configured interstitial type is 1 and
        // the flag read from userPrefs is not 1.
        if (castConfig.getSettings().getInterstitialType() == 1) {


            if (CommonHelpers.getConfigFlag(userPrefs) != 1) {
                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                    @Override
                    public void
                    onInterstitialLoaded(boolean isPrecache) {
                        // The ad is shown as soon as it finishes loading, with no further trigger.
                        Appodeal.show(ValleVoActivity.this, Appodeal.INTERSTITIAL);
                    }

                    @Override
                    public void

                    onInterstitialFailedToLoad() {
                    }

                    @Override
                    public void
                    onInterstitialShown() {
                    }

                    @Override
                    public void
                    onInterstitialShowFailed() {
                    }

                    @Override
                    public void
                    onInterstitialClicked() {
                    }

                    @Override
                    public void
                    onInterstitialClosed() {
                    }

                    @Override
                    public void onInterstitialExpired() {

                    }
                });
            }
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The Cast button is bound to media_route_menu_item, and the queue item reference is kept
        // so onResume can update it; returning true displays the menu.
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        updateCastMenu();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The anonymous interstitial callback holds this activity, so it is cleared on destroy
        // before the binding is dropped.
        Appodeal.setInterstitialCallbacks(null);
        binding.bannerContainer.removeAllViews();
        binding = null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, including ones matched by neither branch.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }

    @Override
    public void onPause() {
        // Mirrors the registrations made in onResume.
        castContext.removeCastStateListener(castCallback);
        castContext.getSessionManager().removeSessionManagerListener(this.castSessionListener, CastSession.class);
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_show_queue);
        // Queue and settings are visible only while a connected session exists;
        // invalidateOptionsMenu from the session listener reruns this check.
        menuItem.setVisible(this.castSession != null && this.castSession.isConnected());
        MenuItem settingsItem = menu.findItem(R.id.action_settings);
        settingsItem.setVisible(this.castSession != null && this.castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onResume() {
        castContext.addCastStateListener(castCallback);
        castContext.getSessionManager().addSessionManagerListener(this.castSessionListener, CastSession.class);
        // Fetches the current session only when none is tracked, for example when one started
        // while another screen was in front.
        if (this.castSession == null) {
            this.castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        // The item is null on the first resume, before onCreateOptionsMenu has run.
        if (this.queueMenuItem != null) {
            this.queueMenuItem.setVisible(this.castSession != null && this.castSession.isConnected());
        }
        super.onResume();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hides the system bars again whenever focus returns, since the system can show them while
        // the window lacks focus.
        if (hasFocus) {
            ViewUtils.hideSystemBar(this, true, 0);
        }
    }


    /**
     * The activity argument is ignored; only onBannerLoaded acts, making the banner view visible,
     * and the other callbacks do nothing.
     */
    public class BannerAdListener implements BannerCallbacks {
        public BannerAdListener(Activity activity) {

        }

        @Override
        public void onBannerLoaded(int i, boolean b) {


            binding.appodealBanner.setVisibility(View.VISIBLE);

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


    public class CastSessionListener implements SessionManagerListener<CastSession> {
        private CastSessionListener() {

        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Only clears the tracked session if it is the one that ended, so an end event for
            // another session does not drop the current one.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            // A failed start only shows a short toast; castSession is left unchanged.
            Toast.makeText(ValleVoActivity.this, getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    }


}
