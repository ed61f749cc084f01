/*
 * Supplies DownloadRepository through AppModule.provideDownloadRepository, which takes no inputs
 * and returns a new repository on every get().
 */
package app.di.module;

import app.data.datasource.player.DownloadRepository;
import dagger.internal.Factory;

public final class AppModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
    public final AppModule module;

    public AppModule_ProvideDownloadRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DownloadRepository get() {
        return module.provideDownloadRepository();
    }
}
