/*
 * Dagger Factory for MoviesListViewModel, built from a repository provider and an Android
 * SharedPreferences provider. Each get() pulls one value from each provider, repository first, and
 * constructs a new model from the repository alone, so every call returns a separate instance.
 */
package com.galribex.ui.viewmodels;

import android.content.SharedPreferences;

import app.data.repository.MediaRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MoviesListViewModel_Factory implements Factory<MoviesListViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public MoviesListViewModel_Factory(Provider<MediaRepository2> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MoviesListViewModel get() {
    MediaRepository2 repository = repositoryProvider.get();
    // The preferences are still requested but the view model does not take them
    SharedPreferences preferences = preferencesProvider.get();
    return new MoviesListViewModel(repository);
  }
}
