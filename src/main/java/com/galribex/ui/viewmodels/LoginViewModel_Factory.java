package com.galribex.ui.viewmodels;

import app.core.data.repository.AccountRepository;

import javax.inject.Provider;

/**
 * Each get call builds a new LoginViewModel and asks the provider for a repository every time.
 */
public final class LoginViewModel_Factory implements Provider {
  public final Provider<AccountRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new LoginViewModel(repositoryProvider.get());
  }
}
