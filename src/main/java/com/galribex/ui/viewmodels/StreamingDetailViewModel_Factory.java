/*
 * Dagger provider for StreamingDetailViewModel: each get() reads the repository from its provider
 * and builds a new view model, so no instance is shared between calls.
 */
package com.galribex.ui.viewmodels;

import javax.inject.Provider;

import app.data.repository.MediaRepository2;
import dagger.internal.Factory;

public final class StreamingDetailViewModel_Factory implements Factory<StreamingDetailViewModel> {
  public final Provider<MediaRepository2> repositoryProvider;

  public StreamingDetailViewModel_Factory(Provider<MediaRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    return new StreamingDetailViewModel(repositoryProvider.get());
  }
}
