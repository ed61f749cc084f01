package app.player.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.repository.MediaRepository;
import app.ui.manager.AdSettings;
import app.ui.manager.AppManager;
import app.ui.manager.SettingsManager;

/**
 * The player's media list adapter as built for the second page of genre results.
 */
public class GenreSubAdapter extends MediaAdapter {
    public GenreSubAdapter(Context context, PlayerCallback activity, AdSettings appConfig, SettingsManager adConfig,
                           AppManager userConfig, SharedPreferences sharedPreferences, MediaRepository repository) {
        super(context, activity, appConfig, adConfig, userConfig, sharedPreferences, repository);
    }
}
