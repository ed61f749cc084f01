package com.galribex.ui.viewmodels;

import app.data.repository.MediaRepository;
import app.ui.manager.SettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get call builds a new MovieDetailViewModel and asks both providers for a value every time.
 */
public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<SettingsManager> preferencesProvider;

  public MovieDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider,
      Provider<SettingsManager> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    return new MovieDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
