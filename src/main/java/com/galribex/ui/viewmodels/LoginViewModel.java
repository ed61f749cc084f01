package com.galribex.ui.viewmodels;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.network.model.auth.AuthResponse;
import app.core.network.model.auth.SubscriptionInfo;
import app.core.data.remote.Resource;
import app.data.repository.AccountRepository;
import app.core.data.repository.PlanCallback;

import app.ui.callbacks.LoginErrorHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Each request method calls repository.api directly. Only register keeps its call outside
 * disposables.
 */
public class LoginViewModel extends ViewModel {

    public final AccountRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<SubscriptionInfo> loginData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> registerData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> cancelData = new MutableLiveData<>();

    public LoginViewModel(AccountRepository repository) {
        new MutableLiveData<>();
        this.repository = repository;
    }

    /**
     * The subscription is kept in disposables, and LoginErrorHandler is built with this model.
     */
    public void loadAccount() {
        disposables.add(repository.api.getUser()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(registerData::postValue, new LoginErrorHandler(this)));
    }

    public void loadUser() {
        disposables.add(repository.api.getUser()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(loginData::postValue, new LoginErrorHandler(this)));
    }

    /**
     * This takes no arguments, so whatever the request needs must already be held by
     * repository.api.
     */
    public void cancelSubscription() {
        disposables.add(repository.api.cancelSubscription()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(cancelData::postValue, new LoginErrorHandler(this)));
    }

    /**
     * Each call creates its own result holder, so observers of an earlier call never see a later
     * call's outcome. This call is not added to disposables, so onCleared does not reach it. The
     * register endpoint takes name, e-mail and password only, so plan and text are not sent.
     */
    public LiveData<Resource<AuthResponse>> register(
            String name,
            String email,
            String password,
            String plan,
            String text) {
        MutableLiveData<Resource<AuthResponse>> result = new MutableLiveData<>();
        // The callback delivers the server response into the returned LiveData
        repository.api.register(name, email, password).enqueue(new PlanCallback(repository, result));
        return result;
    }

    /** Signs in; as with register, a successful answer's tokens are stored by PlanCallback. */
    public LiveData<Resource<AuthResponse>> login(String email, String password) {
        MutableLiveData<Resource<AuthResponse>> result = new MutableLiveData<>();
        repository.api.login(email, password).enqueue(new PlanCallback(repository, result));
        return result;
    }

    /** Saves the edited profile; the server answers with the updated account. */
    public LiveData<Resource<SubscriptionInfo>> updateAccount(String name, String email, String password) {
        MutableLiveData<Resource<SubscriptionInfo>> result = new MutableLiveData<>();
        repository.api.updateAccount(name, email, password).enqueue(new retrofit2.Callback<SubscriptionInfo>() {
            @Override
            public void onResponse(retrofit2.Call<SubscriptionInfo> call, retrofit2.Response<SubscriptionInfo> response) {
                result.postValue(response.isSuccessful() ? new Resource<>(response.body(), null) : new Resource<>(null, PlanCallback.errorMessage(response)));
            }

            @Override
            public void onFailure(retrofit2.Call<SubscriptionInfo> call, Throwable t) {
                result.postValue(new Resource<>(null, t.getMessage()));
            }
        });
        return result;
    }

    @Override
    public void onCleared() {
        // super runs first, then disposables.clear is called on everything added through
        // disposables.add.
        super.onCleared();
        disposables.clear();
    }

}
