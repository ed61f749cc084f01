/*
 * Dagger provider for StreamingGenresViewModel: each get() reads the repository from its provider
 * and builds a new view model, so no instance is shared between calls.
 */
package com.galribex.ui.viewmodels;

import javax.inject.Provider;

import app.data.repository.MediaRepository2;
import dagger.internal.Factory;

public final class StreamingGenresViewModel_Factory implements Factory<StreamingGenresViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<MediaRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
