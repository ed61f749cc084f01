package app.player.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.repository.MediaRepository2;
import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;

/**
 * The player's media list adapter as built for the second page of genre results.
 */
public class GenreSubAdapter extends MediaAdapter {
    public GenreSubAdapter(Context context, PlayerCallback activity, AdSettings appConfig, AdConfigProvider adConfig,
                           AdManager userConfig, SharedPreferences sharedPreferences, MediaRepository2 repository) {
        super(context, activity, appConfig, adConfig, userConfig, sharedPreferences, repository);
    }
}
