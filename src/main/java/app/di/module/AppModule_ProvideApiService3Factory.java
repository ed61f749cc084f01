/*
 * Supplies an ApiService through AppModule.provideApiService3, which builds a new client with
 * ApiClient.createWithStaticAuth on every get().
 */
package app.di.module;

import app.network.client.ApiService;
import dagger.internal.Factory;

public final class AppModule_ProvideApiService3Factory implements Factory<ApiService> {
    public final AppModule module;

    public AppModule_ProvideApiService3Factory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        return module.provideApiService3();
    }
}
