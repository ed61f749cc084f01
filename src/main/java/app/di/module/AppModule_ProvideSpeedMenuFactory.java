/*
 * Supplies SpeedMenu through AppModule.provideSpeedMenu, which takes no inputs and returns a new
 * menu on every get().
 */
package app.di.module;

import app.player.speed.SpeedMenu;
import dagger.internal.Factory;

public final class AppModule_ProvideSpeedMenuFactory implements Factory<SpeedMenu> {
    public final AppModule module;

    public AppModule_ProvideSpeedMenuFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public SpeedMenu get() {
        return module.provideSpeedMenu();
    }
}
