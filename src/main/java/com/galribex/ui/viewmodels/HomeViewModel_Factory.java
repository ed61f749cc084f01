/*
 * Dagger Factory for HomeViewModel: each get() pulls a repository and an AdConfigProvider from
 * their providers and builds a new model with them, so every call returns a separate instance.
 */
package com.galribex.ui.viewmodels;

import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<AdConfigProvider> preferencesProvider;

  public HomeViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<AdConfigProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    return new HomeViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
