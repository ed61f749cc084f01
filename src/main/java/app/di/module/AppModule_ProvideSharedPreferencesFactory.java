/*
 * Supplies the "Preferences" SharedPreferences through AppModule.provideSharedPreferences. Android
 * returns the same SharedPreferences object for the same file name within a process, so every
 * get() shares one view of that file.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideSharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return module.provideSharedPreferences(applicationProvider.get());
    }
}
