/*
 * Supplies SessionManager. get() obtains the Application from its provider and calls
 * AppModule.provideSessionManager with it. That method returns a new SessionManager on every call,
 * so each get() yields a distinct object.
 */
package app.di.module;

import android.app.Application;
import app.ui.manager.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideSessionManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SessionManager get() {
        return module.provideSessionManager(applicationProvider.get());
    }
}
