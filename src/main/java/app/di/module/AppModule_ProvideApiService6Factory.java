/*
 * Supplies the ApiService built with ApiClient.createWithAuth. Each get() resolves an AdManager
 * from its provider and hands it to provideApiService6. The new client is bound to the AdManager
 * the provider yielded at that moment.
 */
package app.di.module;

import app.network.client.ApiService;
import app.ui.manager.AdManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideApiService6Factory implements Factory<ApiService> {
    public final AppModule module;
    public final Provider<AdManager> appManagerProvider;

    public AppModule_ProvideApiService6Factory(AppModule module, Provider<AdManager> appManagerProvider) {
        this.module = module;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public ApiService get() {
        return module.provideApiService6(appManagerProvider.get());
    }
}
