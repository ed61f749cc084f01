package app.ads.reward;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.manager.AdSettings;
import app.ui.manager.AdManager;
import app.ui.manager.AdConfigProvider;

/**
 * The name some click listeners reach EpisodeAdapter2 and its row holder by.
 */
public abstract class MediaAdapter extends EpisodeAdapter2 {
    protected MediaAdapter(Context context, AdSettings settings, AdManager playbackController, AdConfigProvider settingsHolder,
                 SharedPreferences prefs) {
        super(context, settings, playbackController, settingsHolder, prefs);
    }
}
