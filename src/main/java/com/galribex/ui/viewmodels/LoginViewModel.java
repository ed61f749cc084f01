package com.galribex.ui.viewmodels;

import androidx.lifecycle.LiveData;

import i.r.b0;
import i.r.l0;

import app.core.data.model.subscription.SubscriptionInfo;
import app.core.data.remote.Resource;
import app.core.data.repository.AccountRepository;
import app.core.data.repository.PlanCallback;

import app.ui.callbacks.LoginErrorHandler;

import p.d.o.c.a_2;
import p.d.o.a.a.b;

/**
 * Each request method calls repository.api directly. Only register keeps its call outside
 * disposables.
 */
public class LoginViewModel extends l0 {

    public final AccountRepository repository;
    public final a_2 disposables = new a_2();
    public final b0<SubscriptionInfo> loginData = new b0<>();
    public final b0<SubscriptionInfo> registerData = new b0<>();
    public final b0<SubscriptionInfo> resetData = new b0<>();

    public LoginViewModel(AccountRepository repository) {
        new b0<>();
        this.repository = repository;
    }

    /**
     * The subscription is kept in disposables, and LoginErrorHandler is built with this model.
     */
    public void loadAccount() {
        disposables.b(repository.api.getUser()
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(registerData::i, new LoginErrorHandler(this)));
    }

    public void logout() {
        disposables.b(repository.api.logout()
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(resetData::i, new LoginErrorHandler(this)));
    }

    /**
     * This takes no arguments, so whatever the request needs must already be held by
     * repository.api.
     */
    public void resetPassword() {
        disposables.b(repository.api.resetPassword()
                .g(p.d.o.h.a_2.b_3)
                .d(b.a())
                .c()
                .e(loginData::i, new LoginErrorHandler(this)));
    }

    /**
     * Each call creates its own result holder, so observers of an earlier call never see a later
     * call's outcome. This call is not added to disposables, so onCleared does not reach it.
     */
    public LiveData<Resource<SubscriptionInfo>> register(
            String name,
            String email,
            String password,
            String plan,
            String text) {
        b0<Resource<SubscriptionInfo>> result = new b0<>();
        // The callback delivers the server response into the returned LiveData
        repository.api.register(name, email, password, plan, text).h(new PlanCallback(repository, result));
        return result;
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.d is called on everything added through
        // disposables.b.
        super.onCleared();
        disposables.d();
    }

}
