/*
 * Supplies a VastBridge through AppModule.provideVastBridge, which creates a new anonymous bridge,
 * with its own event sink field, on every get().
 */
package app.di.module;

import app.player.ads.bridge.VastBridge;
import dagger.internal.Factory;

public final class AppModule_ProvideVastBridgeFactory implements Factory<VastBridge> {
    public final AppModule module;

    public AppModule_ProvideVastBridgeFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public VastBridge get() {
        return module.provideVastBridge();
    }
}
