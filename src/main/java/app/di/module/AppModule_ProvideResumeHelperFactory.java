/*
 * Supplies ResumeHelper through AppModule.provideResumeHelper, which takes no inputs and returns a
 * new helper on every get().
 */
package app.di.module;

import app.ui.player.config.ResumeHelper;
import dagger.internal.Factory;

public final class AppModule_ProvideResumeHelperFactory implements Factory<ResumeHelper> {
    public final AppModule module;

    public AppModule_ProvideResumeHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ResumeHelper get() {
        return module.provideResumeHelper();
    }
}
