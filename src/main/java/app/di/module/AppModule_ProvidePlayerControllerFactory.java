/*
 * Supplies PlayerController through AppModule.providePlayerController, which takes no inputs and
 * returns a new controller on every get().
 */
package app.di.module;

import app.ui.player.controller.PlayerController;
import dagger.internal.Factory;

public final class AppModule_ProvidePlayerControllerFactory implements Factory<PlayerController> {
    public final AppModule module;

    public AppModule_ProvidePlayerControllerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlayerController get() {
        return module.providePlayerController();
    }
}
