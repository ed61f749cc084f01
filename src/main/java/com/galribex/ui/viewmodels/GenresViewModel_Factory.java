package com.galribex.ui.viewmodels;

import app.network.client.ApiService;
import app.core.data.repository.MediaRepository2;
import app.ui.manager.SettingsManager;

import javax.inject.Provider;

/**
 * Each get call builds a new GenresViewModel and asks all three providers for a new value every
 * time.
 */
public final class GenresViewModel_Factory implements Provider {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<ApiService> cacheProvider;

  public final Provider<SettingsManager> preferencesProvider;

  public GenresViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<ApiService> cacheProvider, Provider<SettingsManager> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new GenresViewModel(repositoryProvider.get(), cacheProvider.get(), preferencesProvider.get());
  }
}
