/*
 * Supplies WatchRepository through AppModule.provideWatchRepository, which takes no inputs and
 * returns a new repository on every get().
 */
package app.di.module;

import app.data.datasource.player.WatchRepository;
import dagger.internal.Factory;

public final class AppModule_ProvideWatchRepositoryFactory implements Factory<WatchRepository> {
    public final AppModule module;

    public AppModule_ProvideWatchRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public WatchRepository get() {
        return module.provideWatchRepository();
    }
}
