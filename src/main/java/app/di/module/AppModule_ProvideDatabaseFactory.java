/*
 * Supplies the Room database. Each get() passes the provider's Application to
 * AppModule.provideDatabase, which runs the builder for "app.db" and builds a new database object.
 * Repeated calls therefore create separate instances over the same file.
 */
package app.di.module;

import android.app.Application;
import com.galribex.data.local.EasyPlexDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<EasyPlexDatabase> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EasyPlexDatabase get() {
        return module.provideDatabase(applicationProvider.get());
    }
}
