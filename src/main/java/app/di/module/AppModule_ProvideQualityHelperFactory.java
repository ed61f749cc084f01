/*
 * Supplies QualityHelper through AppModule.provideQualityHelper, which takes no inputs and returns
 * a new helper on every get().
 */
package app.di.module;

import app.ui.player.helpers.quality.QualityHelper;
import dagger.internal.Factory;

public final class AppModule_ProvideQualityHelperFactory implements Factory<QualityHelper> {
    public final AppModule module;

    public AppModule_ProvideQualityHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public QualityHelper get() {
        return module.provideQualityHelper();
    }
}
