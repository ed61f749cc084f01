/*
 * Dagger Factory for SearchViewModel: each get() pulls a repository from the provider and builds a
 * new model, so every call returns a separate instance.
 */
package com.galribex.ui.viewmodels;

import app.data.repository.MediaRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public SearchViewModel_Factory(Provider<MediaRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
