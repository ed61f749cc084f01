package com.galribex.ui.viewmodels;

import app.core.data.repository.SettingsRepository;
import app.core.ui.settings.AdConfigProvider;

import q.a.a_2;

/**
 * Each get call builds a new SettingsViewModel. The model is built before preferencesProvider is
 * asked, so that provider is still called even though its value is not passed on.
 */
public final class SettingsViewModel_Factory implements a_2 {
  public final a_2<SettingsRepository> repositoryProvider;

  public final a_2<AdConfigProvider> preferencesProvider;

  public SettingsViewModel_Factory(a_2<SettingsRepository> repositoryProvider,
      a_2<AdConfigProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    SettingsViewModel instance = new SettingsViewModel(repositoryProvider.get());
    // The preferences are still requested but not handed to the view model
    AdConfigProvider preferences = preferencesProvider.get();
    return instance;
  }
}
