/*
 * Shows the downloads screen. It binds the download layout, styles the toolbar and status bar,
 * gets a MoviesListViewModel through the injected factory, and passes its downloads LiveData to a
 * DownloadAdapter through DownloadListObserver for the lifetime of this activity.
 */
package com.galribex.ui.download;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.data.repository.AnimeRepository;
import app.databinding.HomeBindingBase;
import app.ui.download.DownloadAdapter;
import app.ui.download.DownloadListObserver;
import app.ui.manager.AdConfigProvider;
import app.util.ViewUtils;

import com.galribex.ui.viewmodels.MoviesListViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class DownloadList extends AppCompatActivity {
    public HomeBindingBase binding;
    public app.data.repository.MediaRepository2 listAdapter;
    public AdConfigProvider settings;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so listAdapter, settings and viewModelFactory are
        // expected to be set when used below.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        this.binding = (HomeBindingBase) DataBindingUtil.setContentView(this, R.layout.download_activity);


        ViewUtils.setupToolbar(this, binding.toolbar, null);
        ViewUtils.loadLogo(this, binding.logoImage);
        ViewUtils.bindToolbarToScroll( binding.scrollContainer, binding.toolbar);
        ViewUtils.setStatusBarStyle(this, true, 0);

        Window window = this.getWindow();

        // Translucent status bar
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);


        // Looks up the view model under the default key of the store, creating it when missing
        ViewModelProvider.Factory factory = viewModelFactory;
        String canonicalName = MoviesListViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so they cannot produce a
        // key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This matches the key ViewModelProvider uses for get(Class), so any other lookup of this
        // view model by class in this activity gets the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        MoviesListViewModel viewModel = new ViewModelProvider(this, factory).get(key, MoviesListViewModel.class);
        DownloadAdapter adapter = new DownloadAdapter(listAdapter,settings);
        // Observation is tied to this activity's lifecycle, so updates stop when it is destroyed.
        viewModel.downloads.observe(this, new DownloadListObserver(this, adapter));

    }
}
