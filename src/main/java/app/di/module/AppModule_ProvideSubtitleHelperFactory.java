/*
 * Supplies SubtitleHelper. Each get() first obtains an AdsHelper from its provider and passes it
 * to AppModule.provideSubtitleHelper. Every call yields a new SubtitleHelper built around that
 * AdsHelper.
 */
package app.di.module;

import app.ui.player.helpers.ads.interstitial.AdsHelper;
import app.ui.player.helpers.subtitles.SubtitleHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideSubtitleHelperFactory implements Factory<SubtitleHelper> {
    public final AppModule module;
    public final Provider<AdsHelper> adsHelperProvider;

    public AppModule_ProvideSubtitleHelperFactory(AppModule module, Provider<AdsHelper> adsHelperProvider) {
        this.module = module;
        this.adsHelperProvider = adsHelperProvider;
    }

    @Override
    public SubtitleHelper get() {
        return module.provideSubtitleHelper(adsHelperProvider.get());
    }
}
