package com.galribex.ui.viewmodels;

import android.content.SharedPreferences;

import app.core.data.repository.MediaRepository2;

import q.a.a_2;

/**
 * Each get call builds a new MoviesListViewModel. Both providers are still asked, in this order,
 * even though only the repository is passed on.
 */
public final class MoviesListViewModel_Factory implements a_2 {
  public final a_2<MediaRepository2> repositoryProvider;

  public final a_2<SharedPreferences> preferencesProvider;

  public MoviesListViewModel_Factory(a_2<MediaRepository2> repositoryProvider,
      a_2<SharedPreferences> preferencesProvider) {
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
