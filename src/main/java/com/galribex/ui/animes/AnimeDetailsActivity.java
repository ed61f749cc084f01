package com.galribex.ui.animes;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.appodeal.ads.Appodeal;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.viewmodels.AnimeViewModel;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import anime.details.listeners.AnimeDetailsPresenter;
import anime.details.listeners.CloseDialogClickListener;
import anime.details.listeners.HideProgressTask;
import anime.details.listeners.MediaObserver;
import anime.details.listeners.ShowCastTutorialTask;
import app.data.repository.MediaRepository2;
import app.databinding.MovieDetailBinding3;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;
import app.util.ViewUtils;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Shows one anime: its details, the seasons and the episodes of the season picked. The content stays
 * hidden behind the progress bar until the anime has loaded. The screen also hosts the Cast menu.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences sharedPreferences, preferences;
    public AdManager appManager, adsHelper;
    public AdConfigProvider settingsManager, settingsProvider;
    /** The signed-in user. */
    public AdSettings adSettings, settings;
    public MediaRepository2 mediaRepository, loader;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public MovieDetailBinding3 binding;
    public AnimeViewModel viewModel;
    public Media media;
    /** The episodes of the season picked; replaced on every pick. */
    public AnimeDetailsPresenter lifecycleState;
    /** True once the anime is shown; the progress bar then goes. */
    public boolean adsEnabled;
    public CastContext castContext;
    public CastStateListener castStateListener;
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay sessionHandle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        preferences = sharedPreferences;
        adsHelper = appManager;
        settingsProvider = settingsManager;
        settings = adSettings;
        loader = mediaRepository;
        // The screen's rewarded unlocks (downloads) show Appodeal's rewarded video, set up here as the
        // movie and series screens do.
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO);
        binding = DataBindingUtil.setContentView(this, R.layout.anime_details);
        media = getIntent().getParcelableExtra("movie");
        castContext = CastContext.getSharedInstance(this);
        castStateListener = new CloseDialogClickListener(this);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        viewModel.search(media.getId());
        viewModel.mediaData.observe(this, new MediaObserver(this));
        ViewUtils.hideSystemBar(this, true, 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** Hides the progress bar two seconds after the anime was shown. */
    public void scheduleDelayedLoad() {
        if (adsEnabled) {
            new Handler(Looper.getMainLooper()).postDelayed(new HideProgressTask(this), 2000);
        }
    }

    /** Drops a showing Cast overlay and, while the route button is visible, shows the intro. */
    public void refreshCastMenu() {
        if (sessionHandle != null) {
            sessionHandle.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler().post(new ShowCastTutorialTask(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        refreshCastMenu();
        return true;
    }

    @Override
    public void onResume() {
        castContext.addCastStateListener(castStateListener);
        super.onResume();
    }

    @Override
    public void onPause() {
        castContext.removeCastStateListener(castStateListener);
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ViewUtils.hideSystemBar(this, true, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
