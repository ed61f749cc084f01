package com.galribex.ui.viewmodels;

import app.core.data.repository.MediaRepository;

import q.a.a_2;

/**
 * Each get call builds a new AnimeViewModel and asks the provider for a repository every time.
 */
public final class AnimeViewModel_Factory implements a_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public AnimeViewModel_Factory(a_2<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new AnimeViewModel(repositoryProvider.get());
  }
}
