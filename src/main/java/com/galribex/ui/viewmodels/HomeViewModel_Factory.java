package com.galribex.ui.viewmodels;

import app.core.data.repository.MediaRepository2;
import app.core.ui.settings.AdConfigProvider;

import q.a.a_2;

/**
 * Each get call builds a new HomeViewModel and asks both providers for a value every time.
 */
public final class HomeViewModel_Factory implements a_2 {
  public final a_2<MediaRepository2> repositoryProvider;

  public final a_2<AdConfigProvider> preferencesProvider;

  public HomeViewModel_Factory(a_2<MediaRepository2> repositoryProvider,
      a_2<AdConfigProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new HomeViewModel(repositoryProvider.get(), preferencesProvider.get());
  }
}
