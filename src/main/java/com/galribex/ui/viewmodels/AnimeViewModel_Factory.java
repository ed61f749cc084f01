/*
 * Dagger Factory for AnimeViewModel: each get() pulls an AnimeRepository from the provider and
 * hands it to a new model, so every call yields a separate instance.
 */
package com.galribex.ui.viewmodels;

import app.data.repository.AnimeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnimeViewModel_Factory implements Factory<AnimeViewModel> {
  public final Provider<AnimeRepository> repositoryProvider;

  public AnimeViewModel_Factory(Provider<AnimeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnimeViewModel get() {
    return new AnimeViewModel(repositoryProvider.get());
  }
}
