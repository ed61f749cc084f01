/*
 * Supplies AdSettings. get() takes the Application from its provider at call time and passes it to
 * AppModule.provideAdSettings, which constructs a new AdSettings on every call, so two get() calls
 * return two distinct objects.
 */
package app.di.module;

import android.app.Application;
import app.ui.manager.AdSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideAdSettingsFactory implements Factory<AdSettings> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideAdSettingsFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdSettings get() {
        return module.provideAdSettings(applicationProvider.get());
    }
}
