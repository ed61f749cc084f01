package com.galribex.ui.viewmodels;

import app.core.data.repository.MediaRepository;

import javax.inject.Provider;

/**
 * Each get call builds a new AnimeViewModel and asks the provider for a repository every time.
 */
public final class AnimeViewModel_Factory implements Provider {
  public final Provider<MediaRepository> repositoryProvider;

  public AnimeViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new AnimeViewModel(repositoryProvider.get());
  }
}
