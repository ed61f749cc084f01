/*
 * Supplies AdsStatusHelper. Each get() first asks its provider for a SubtitleHelper and then
 * passes it to AppModule.provideAdsStatusHelper. Every call yields a new AdsStatusHelper wrapped
 * around whichever SubtitleHelper the provider returned at that moment.
 */
package app.di.module;

import app.ui.player.helpers.media.AdsStatusHelper;
import app.ui.player.helpers.subtitles.SubtitleHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideAdsStatusHelperFactory implements Factory<AdsStatusHelper> {
    public final AppModule module;
    public final Provider<SubtitleHelper> subtitleHelperProvider;

    public AppModule_ProvideAdsStatusHelperFactory(AppModule module, Provider<SubtitleHelper> subtitleHelperProvider) {
        this.module = module;
        this.subtitleHelperProvider = subtitleHelperProvider;
    }

    @Override
    public AdsStatusHelper get() {
        return module.provideAdsStatusHelper(subtitleHelperProvider.get());
    }
}
