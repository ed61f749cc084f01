/*
 * Supplies AdsHelper by calling AppModule.provideAdsHelper, which takes no inputs and returns a
 * new AdsHelper on every get().
 */
package app.di.module;

import app.ui.player.helpers.ads.interstitial.AdsHelper;
import dagger.internal.Factory;

public final class AppModule_ProvideAdsHelperFactory implements Factory<AdsHelper> {
    public final AppModule module;

    public AppModule_ProvideAdsHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AdsHelper get() {
        return module.provideAdsHelper();
    }
}
