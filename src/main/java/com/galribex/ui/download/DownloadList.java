package com.galribex.ui.download;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anime9.com.R;

import app.helpers.CommonHelpers;
import app.core.data.repository.MediaRepository;
import app.databinding.HomeBindingBase;
import app.ui.download.DownloadAdapter;
import app.ui.download.DownloadListObserver;
import app.core.ui.manager.AdConfigProvider;
import app.core.util.ViewUtils;

import com.galribex.ui.viewmodels.MoviesListViewModel;

import i.b.c.g_2;
import i.l.f_2;
import i.r.l0;
import i.r.o0;
import i.r.p0;
import i.r.r0;
import i.r.s0;

public class DownloadList extends g_2 {
    public HomeBindingBase binding;
    public MediaRepository listAdapter;
    public AdConfigProvider settings;
    public o0 viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CommonHelpers.appendExceptionMessage(this);
        super.onCreate(savedInstanceState);

        // listAdapter, settings and viewModelFactory are used without being assigned here, so they
        // must be set before onCreate.
        this.binding = (HomeBindingBase) f_2.e(this, R.layout.download_activity);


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
        o0 factory = viewModelFactory;
        s0 viewModelStore = getViewModelStore();
        String canonicalName = MoviesListViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which would give the
        // model no stable key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        l0 storedModel = viewModelStore.a.get(key);
        // An existing model under this key is reused. An r0 factory is told about the reuse
        // through onRequery.
        if (MoviesListViewModel.class.isInstance(storedModel)) {
            if (factory instanceof r0) {
                ((r0) factory).onRequery(storedModel);
            }
        } else {
            // p0 factories also receive the key. Other factories are given only the class.
            storedModel = factory instanceof p0 ? ((p0) factory).create(key, MoviesListViewModel.class) : factory.create(MoviesListViewModel.class);
            l0 previousModel = viewModelStore.a.put(key, storedModel);
            // A model replaced under the same key gets onCleared so it does not stay alive
            // unreleased.
            if (previousModel != null) {
                previousModel.onCleared();
            }
        }
        MoviesListViewModel viewModel = (MoviesListViewModel) storedModel;
        DownloadAdapter adapter = new DownloadAdapter(listAdapter,settings);
        viewModel.downloads.e(this, new DownloadListObserver(this, adapter));

    }
}
