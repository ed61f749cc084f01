package com.galribex.ui.viewmodels;

import app.network.client.ApiService;
import app.data.repository.MediaRepository;
import app.ui.manager.SettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get call builds a new GenresViewModel and asks all three providers for a new value every
 * time.
 */
public final class GenresViewModel_Factory implements Factory<GenresViewModel> {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<ApiService> cacheProvider;

  public final Provider<SettingsManager> preferencesProvider;

  public GenresViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<ApiService> cacheProvider, Provider<SettingsManager> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GenresViewModel get() {
    return new GenresViewModel(repositoryProvider.get(), cacheProvider.get(), preferencesProvider.get());
  }
}
