/*
 * Dagger factory for UpcomingViewModel that holds three providers and, on each get(), asks every
 * one of them for a value and passes the results to the constructor in the order repository, ad
 * settings provider, API service.
 */
package com.galribex.ui.viewmodels;

import javax.inject.Provider;

import app.data.repository.MediaRepository2;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import dagger.internal.Factory;

public final class UpcomingViewModel_Factory implements Factory<UpcomingViewModel> {
  public final Provider<MediaRepository2> mediaRepositoryProvider;
  public final Provider<AdConfigProvider> settingsManagerProvider;
  public final Provider<ApiService> apiServiceProvider;

  public UpcomingViewModel_Factory(Provider<MediaRepository2> mediaRepositoryProvider,
      Provider<AdConfigProvider> settingsManagerProvider, Provider<ApiService> apiServiceProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpcomingViewModel get() {
    // Providers are read only here, once per call, so whether two view models share a dependency
    // depends on how each provider is scoped.
    return new UpcomingViewModel(mediaRepositoryProvider.get(), settingsManagerProvider.get(), apiServiceProvider.get());
  }
}
