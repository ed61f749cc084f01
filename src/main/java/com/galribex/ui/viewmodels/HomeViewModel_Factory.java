package com.galribex.ui.viewmodels;

import app.core.data.repository.MediaRepository2;
import app.ui.manager.SettingsManager;

import javax.inject.Provider;

/**
 * Each get call builds a new HomeViewModel and asks both providers for a value every time.
 */
public final class HomeViewModel_Factory implements Provider {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<SettingsManager> preferencesProvider;

  public HomeViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<SettingsManager> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new HomeViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
