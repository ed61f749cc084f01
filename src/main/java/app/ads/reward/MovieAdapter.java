package app.ads.reward;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.manager.AdSettings;
import app.ui.manager.AppManager;
import app.ui.manager.SettingsManager;

/**
 * The name some click listeners reach EpisodeAdapter2 and its row holder by.
 */
public abstract class MovieAdapter extends EpisodeAdapter2 {
    protected MovieAdapter(Context context, AdSettings settings, AppManager playbackController, SettingsManager settingsHolder,
                 SharedPreferences prefs) {
        super(context, settings, playbackController, settingsHolder, prefs);
    }
}
