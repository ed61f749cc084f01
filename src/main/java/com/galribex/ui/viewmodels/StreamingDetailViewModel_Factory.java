package com.galribex.ui.viewmodels;

import javax.inject.Provider;

import app.data.repository.MediaRepository;
import dagger.internal.Factory;

public final class StreamingDetailViewModel_Factory implements Factory<StreamingDetailViewModel> {
  public final Provider<MediaRepository> repositoryProvider;

  public StreamingDetailViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    return new StreamingDetailViewModel(repositoryProvider.get());
  }
}
