/*
 * Holds an AccountRepository and a CompositeDisposable for the registration screen; the model
 * defines no requests of its own, and onCleared clears whatever subscriptions were added to the
 * disposable.
 */
package com.galribex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.data.repository.AccountRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {

    public final AccountRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RegisterViewModel(AccountRepository repository) {
        this.repository = repository;
    }

    /**
     * super runs first, then disposables.clear is called.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

}
