package com.galribex.ui.viewmodels;

import app.network.client.ApiService;
import app.core.data.repository.MediaRepository2;
import app.core.ui.settings.AdConfigProvider;

import q.a.a_2;

/**
 * Each get call builds a new GenresViewModel and asks all three providers for a new value every
 * time.
 */
public final class GenresViewModel_Factory implements a_2 {
  public final a_2<MediaRepository2> repositoryProvider;

  public final a_2<ApiService> cacheProvider;

  public final a_2<AdConfigProvider> preferencesProvider;

  public GenresViewModel_Factory(a_2<MediaRepository2> repositoryProvider,
      a_2<ApiService> cacheProvider, a_2<AdConfigProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new GenresViewModel(repositoryProvider.get(), cacheProvider.get(), preferencesProvider.get());
  }
}
