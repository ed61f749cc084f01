package com.galribex.ui.viewmodels;

import app.core.data.repository.MediaRepository2;

import q.a.a_2;

/**
 * Each get call builds a new SearchViewModel and asks the provider for a repository every time.
 */
public final class SearchViewModel_Factory implements a_2 {
  public final a_2<MediaRepository2> repositoryProvider;

  public SearchViewModel_Factory(a_2<MediaRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
