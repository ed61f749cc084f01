package com.galribex.ui.viewmodels;

import javax.inject.Provider;

import app.data.repository.MediaRepository;
import app.network.client.ApiService;
import app.ui.manager.SettingsManager;
import dagger.internal.Factory;

public final class UpcomingViewModel_Factory implements Factory<UpcomingViewModel> {
  public final Provider<MediaRepository> mediaRepositoryProvider;
  public final Provider<SettingsManager> settingsManagerProvider;
  public final Provider<ApiService> apiServiceProvider;

  public UpcomingViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpcomingViewModel get() {
    return new UpcomingViewModel(mediaRepositoryProvider.get(), settingsManagerProvider.get(), apiServiceProvider.get());
  }
}
