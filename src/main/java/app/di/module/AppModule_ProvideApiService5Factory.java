/*
 * Supplies an ApiService through AppModule.provideApiService5. Each get() first resolves an
 * AdConfigProvider from its provider and passes it in. The module then builds a new client with
 * ApiClient.createWithStaticAuth for every call.
 */
package app.di.module;

import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideApiService5Factory implements Factory<ApiService> {
    public final AppModule module;
    public final Provider<AdConfigProvider> settingsManagerProvider;

    public AppModule_ProvideApiService5Factory(AppModule module, Provider<AdConfigProvider> settingsManagerProvider) {
        this.module = module;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public ApiService get() {
        return module.provideApiService5(settingsManagerProvider.get());
    }
}
