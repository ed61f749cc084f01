/*
 * Supplies AudioHelper. Each get() first obtains a SubtitleHelper from its provider and passes it
 * to AppModule.provideAudioHelper. Every call yields a new AudioHelper built around that
 * SubtitleHelper.
 */
package app.di.module;

import app.ui.player.helpers.media.AudioHelper;
import app.ui.player.helpers.subtitles.SubtitleHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModule_ProvideAudioHelperFactory implements Factory<AudioHelper> {
    public final AppModule module;
    public final Provider<SubtitleHelper> subtitleHelperProvider;

    public AppModule_ProvideAudioHelperFactory(AppModule module, Provider<SubtitleHelper> subtitleHelperProvider) {
        this.module = module;
        this.subtitleHelperProvider = subtitleHelperProvider;
    }

    @Override
    public AudioHelper get() {
        return module.provideAudioHelper(subtitleHelperProvider.get());
    }
}
