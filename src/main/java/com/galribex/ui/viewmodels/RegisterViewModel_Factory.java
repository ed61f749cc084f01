/*
 * Dagger Factory for RegisterViewModel: each get() pulls an AccountRepository from the provider
 * and builds a new model, so every call returns a separate instance.
 */
package com.galribex.ui.viewmodels;

import app.data.repository.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  public final Provider<AccountRepository> repositoryProvider;

  public RegisterViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return new RegisterViewModel(repositoryProvider.get());
  }
}
