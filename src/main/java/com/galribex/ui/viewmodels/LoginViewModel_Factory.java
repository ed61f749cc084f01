/*
 * Dagger Factory for LoginViewModel: each get() pulls an AccountRepository from the provider and
 * builds a new model, so every call returns a separate instance.
 */
package com.galribex.ui.viewmodels;

import app.data.repository.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<AccountRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return new LoginViewModel(repositoryProvider.get());
  }
}
