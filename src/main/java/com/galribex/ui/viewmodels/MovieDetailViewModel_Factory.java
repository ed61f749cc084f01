/*
 * Dagger Factory for MovieDetailViewModel holding a repository provider and an AdConfigProvider
 * provider. Each get() pulls one of each, in that order, and builds a new model, so every call
 * returns a separate instance.
 */
package com.galribex.ui.viewmodels;

import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<AdConfigProvider> preferencesProvider;

  public MovieDetailViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<AdConfigProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    return new MovieDetailViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
