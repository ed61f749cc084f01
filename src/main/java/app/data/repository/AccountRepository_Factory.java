/*
 * Dagger factory that builds an AccountRepository from four providers, two for ApiService and two
 * for AdManager, and asks each of them for a value every time a repository is requested.
 */
package app.data.repository;

import javax.inject.Provider;

import app.network.client.ApiService;
import app.ui.manager.AdManager;
import dagger.internal.Factory;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<AdManager> appManagerProvider;
    public final Provider<ApiService> apiProvider;
    public final Provider<AdManager> appManager1Provider;

    public AccountRepository_Factory(Provider<ApiService> apiServiceProvider, Provider<AdManager> appManagerProvider,
                                     Provider<ApiService> apiProvider, Provider<AdManager> appManager1Provider) {
        this.apiServiceProvider = apiServiceProvider;
        this.appManagerProvider = appManagerProvider;
        this.apiProvider = apiProvider;
        this.appManager1Provider = appManager1Provider;
    }

    @Override
    public AccountRepository get() {
        // Values go in the constructor's parameter order; swapping the two ApiService providers
        // would hand the repository's api field the other binding.
        return new AccountRepository(apiServiceProvider.get(), appManagerProvider.get(), apiProvider.get(),
                appManager1Provider.get());
    }
}
