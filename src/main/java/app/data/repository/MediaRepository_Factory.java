/*
 * Dagger factory for MediaRepository2: it holds ten providers, five of them for ApiService, and
 * get builds one repository from one value of each. The repository sends all its calls through the
 * first ApiService and reuses that object under its alias fields.
 */
package app.data.repository;

import javax.inject.Provider;

import app.core.data.local.dao.GenreDao;
import app.core.data.local.dao.StreamDao;
import app.data.dao.DownloadDao;
import app.data.dao.MediaDao;
import app.network.client.ApiService;
import app.ui.manager.AdConfigProvider;
import dagger.internal.Factory;

public final class MediaRepository_Factory implements Factory<MediaRepository2> {
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<DownloadDao> downloadDaoProvider;
    /**
     * This provider's value is the one the repository keeps as apiService and under all of its
     * ApiService alias names.
     */
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ApiService> apiService1Provider;
    /**
     * Supplies the GenreDao that the repository keeps as historyDao, the source for hasHistory and
     * getHistory.
     */
    public final Provider<GenreDao> historyDaoProvider;
    public final Provider<StreamDao> streamDaoProvider;
    public final Provider<ApiService> apiService2Provider;
    public final Provider<AdConfigProvider> settingsManagerProvider;
    public final Provider<ApiService> apiService3Provider;
    public final Provider<ApiService> apiService4Provider;

    public MediaRepository_Factory(Provider<MediaDao> mediaDaoProvider, Provider<DownloadDao> downloadDaoProvider,
                                   Provider<ApiService> apiServiceProvider, Provider<ApiService> apiService1Provider,
                                   Provider<GenreDao> historyDaoProvider, Provider<StreamDao> streamDaoProvider,
                                   Provider<ApiService> apiService2Provider, Provider<AdConfigProvider> settingsManagerProvider,
                                   Provider<ApiService> apiService3Provider, Provider<ApiService> apiService4Provider) {
        this.mediaDaoProvider = mediaDaoProvider;
        this.downloadDaoProvider = downloadDaoProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.apiService1Provider = apiService1Provider;
        this.historyDaoProvider = historyDaoProvider;
        this.streamDaoProvider = streamDaoProvider;
        this.apiService2Provider = apiService2Provider;
        this.settingsManagerProvider = settingsManagerProvider;
        this.apiService3Provider = apiService3Provider;
        this.apiService4Provider = apiService4Provider;
    }

    @Override
    public MediaRepository2 get() {
        // Each provider is asked once per call, in the constructor's parameter order, which
        // interleaves ApiService providers with the daos and the settings manager; a reordered
        // argument of the same type still compiles but binds the wrong object.
        return new MediaRepository2(mediaDaoProvider.get(), downloadDaoProvider.get(), apiServiceProvider.get(),
                apiService1Provider.get(), historyDaoProvider.get(), streamDaoProvider.get(), apiService2Provider.get(),
                settingsManagerProvider.get(), apiService3Provider.get(), apiService4Provider.get());
    }
}
