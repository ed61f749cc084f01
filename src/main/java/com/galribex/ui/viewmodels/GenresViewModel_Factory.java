/*
 * Dagger Factory for GenresViewModel, holding one provider per constructor argument. Each get()
 * pulls a repository, an ApiService and an AdConfigProvider, in that order, and passes them to a
 * new model, so every call returns a separate instance with its own paged lists.
 */
package com.galribex.ui.viewmodels;

import app.network.client.ApiService;
import app.data.repository.MediaRepository2;
import app.ui.manager.AdConfigProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GenresViewModel_Factory implements Factory<GenresViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<ApiService> cacheProvider;

  public final Provider<AdConfigProvider> preferencesProvider;

  public GenresViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<ApiService> cacheProvider, Provider<AdConfigProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GenresViewModel get() {
    return new GenresViewModel(repositoryProvider.get(), cacheProvider.get(), preferencesProvider.get());
  }
}
