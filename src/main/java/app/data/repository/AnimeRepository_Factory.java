/*
 * Dagger factory for AnimeRepository: get asks each of its three providers for a value and
 * constructs a new repository, so every call yields a separate instance unless the providers
 * themselves return shared objects.
 */
package app.data.repository;

import javax.inject.Provider;

import app.data.dao.MediaDao;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import dagger.internal.Factory;

public final class AnimeRepository_Factory implements Factory<AnimeRepository> {
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<AdConfigProvider> settingsManagerProvider;

    public AnimeRepository_Factory(Provider<ApiService> apiServiceProvider, Provider<MediaDao> mediaDaoProvider,
                                   Provider<AdConfigProvider> settingsManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.mediaDaoProvider = mediaDaoProvider;
        this.settingsManagerProvider = settingsManagerProvider;
    }

    @Override
    public AnimeRepository get() {
        // The ApiService passed here also becomes the repository's service field.
        return new AnimeRepository(apiServiceProvider.get(), mediaDaoProvider.get(), settingsManagerProvider.get());
    }
}
