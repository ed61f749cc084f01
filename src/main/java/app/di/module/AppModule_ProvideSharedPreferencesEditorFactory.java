/*
 * Supplies a SharedPreferences.Editor. Every get() opens the "Preferences" file through the
 * provider's Application and returns a new editor. Its edits stay pending until the code that
 * received it calls apply or commit.
 */
package app.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesEditorFactory implements Factory<SharedPreferences.Editor> {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public AppModule_ProvideSharedPreferencesEditorFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences.Editor get() {
        return module.provideSharedPreferencesEditor(applicationProvider.get());
    }
}
