/*
 * Supplies AdManager. get() takes the Application from its provider and passes it to
 * AppModule.provideAppManager, which constructs a new AdManager around it on every call.
 */
package app.di.module;

import android.app.Application;
import app.ui.manager.AdManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideAppManagerFactory implements Factory<AdManager> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideAppManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdManager get() {
        return module.provideAppManager(applicationProvider.get());
    }
}
