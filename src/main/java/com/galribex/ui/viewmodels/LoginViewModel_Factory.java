package com.galribex.ui.viewmodels;

import app.core.data.repository.AccountRepository;

import q.a.a_2;

/**
 * Each get call builds a new LoginViewModel and asks the provider for a repository every time.
 */
public final class LoginViewModel_Factory implements a_2 {
  public final a_2<AccountRepository> repositoryProvider;

  public LoginViewModel_Factory(a_2<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new LoginViewModel(repositoryProvider.get());
  }
}
