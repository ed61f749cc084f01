/*
 * Dagger Factory for SettingsViewModel holding a SettingsRepository provider and an
 * AdConfigProvider provider. Each get() builds a new model from the repository first and only then
 * pulls from the preferences provider, so every call returns a separate instance.
 */
package com.galribex.ui.viewmodels;

import app.data.repository.SettingsRepository;
import app.ui.manager.AdConfigProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<SettingsRepository> repositoryProvider;

  public final Provider<AdConfigProvider> preferencesProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<AdConfigProvider> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = new SettingsViewModel(repositoryProvider.get());
    // The preferences are still requested but not handed to the view model
    AdConfigProvider preferences = preferencesProvider.get();
    return instance;
  }
}
