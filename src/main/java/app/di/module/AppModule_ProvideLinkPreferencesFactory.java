/*
 * Supplies LinkPreferences. get() takes the Application from its provider at call time and passes
 * it to AppModule.provideLinkPreferences, which constructs a new LinkPreferences on every call.
 */
package app.di.module;

import android.app.Application;
import app.ui.manager.LinkPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideLinkPreferencesFactory implements Factory<LinkPreferences> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideLinkPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LinkPreferences get() {
        return module.provideLinkPreferences(applicationProvider.get());
    }
}
