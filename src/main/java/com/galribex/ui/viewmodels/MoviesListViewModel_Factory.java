package com.galribex.ui.viewmodels;

import android.content.SharedPreferences;

import app.core.data.repository.MediaRepository2;

import javax.inject.Provider;

/**
 * Each get call builds a new MoviesListViewModel. Both providers are still asked, in this order,
 * even though only the repository is passed on.
 */
public final class MoviesListViewModel_Factory implements Provider {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public MoviesListViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    MediaRepository2 repository = repositoryProvider.get();
    // The preferences are still requested but the view model does not take them
    SharedPreferences preferences = preferencesProvider.get();
    return new MoviesListViewModel(repository);
  }
}
