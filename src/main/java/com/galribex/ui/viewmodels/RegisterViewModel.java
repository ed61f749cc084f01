package com.galribex.ui.viewmodels;

import i.r.l0;

import app.core.data.repository.AccountRepository;

import p.d.o.c.a_2;

/**
 * Holds only the repository and disposables. No request is made from this class.
 */
public class RegisterViewModel extends l0 {

    public final AccountRepository repository;
    public final a_2 disposables = new a_2();

    public RegisterViewModel(AccountRepository repository) {
        this.repository = repository;
    }

    /**
     * super runs first, then disposables.d is called.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }

}
