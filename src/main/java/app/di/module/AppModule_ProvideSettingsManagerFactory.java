/*
 * Supplies AdConfigProvider. get() takes the Application from its provider and passes it to
 * AppModule.provideSettingsManager, which constructs a new AdConfigProvider around it on every
 * call.
 */
package app.di.module;

import android.app.Application;
import app.ui.manager.AdConfigProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideSettingsManagerFactory implements Factory<AdConfigProvider> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideSettingsManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdConfigProvider get() {
        return module.provideSettingsManager(applicationProvider.get());
    }
}
