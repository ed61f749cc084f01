package com.galribex.ui.viewmodels;

import app.data.repository.MediaRepository;
import app.ui.manager.SettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get call builds a new SerieDetailViewModel and asks both providers for a value every time.
 */
public final class SerieDetailViewModel_Factory implements Factory<SerieDetailViewModel> {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<SettingsManager> preferencesProvider;

  public SerieDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<SettingsManager> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SerieDetailViewModel get() {
    return new SerieDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
