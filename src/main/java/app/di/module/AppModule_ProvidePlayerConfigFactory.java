/*
 * Supplies PlayerConfig through AppModule.providePlayerConfig, which takes no inputs and returns a
 * new config on every get().
 */
package app.di.module;

import app.ui.player.config.PlayerConfig;
import dagger.internal.Factory;

public final class AppModule_ProvidePlayerConfigFactory implements Factory<PlayerConfig> {
    public final AppModule module;

    public AppModule_ProvidePlayerConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlayerConfig get() {
        return module.providePlayerConfig();
    }
}
