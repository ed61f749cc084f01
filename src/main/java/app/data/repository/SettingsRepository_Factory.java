/*
 * Dagger factory that builds a SettingsRepository in two steps: construction with one ApiService,
 * then field filling from three more providers, so a repository is complete only once get returns.
 */
package app.data.repository;

import javax.inject.Provider;

import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import dagger.internal.Factory;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
    public final Provider<ApiService> constructorApiServiceProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<AdConfigProvider> settingsManagerProvider;
    public final Provider<ApiService> settingsApiServiceProvider;

    public SettingsRepository_Factory(Provider<ApiService> constructorApiServiceProvider, Provider<ApiService> apiServiceProvider,
                                      Provider<AdConfigProvider> settingsManagerProvider,
                                      Provider<ApiService> settingsApiServiceProvider) {
        this.constructorApiServiceProvider = constructorApiServiceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.settingsApiServiceProvider = settingsApiServiceProvider;
    }

    @Override
    public SettingsRepository get() {
        // The constructor's ApiService is replaced on the next line, so the apiService field ends
        // up holding apiServiceProvider's value.
        SettingsRepository repository = new SettingsRepository(constructorApiServiceProvider.get());
        repository.apiService = apiServiceProvider.get();
        // A single get call feeds both fields, so settingsManager and tokenManager refer to the
        // same object.
        repository.settingsManager = repository.tokenManager = settingsManagerProvider.get();
        // settingsApiService comes from its own provider and can be a different ApiService from
        // apiService.
        repository.settingsApiService = settingsApiServiceProvider.get();
        return repository;
    }
}
