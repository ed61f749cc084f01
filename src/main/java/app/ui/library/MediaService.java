package app.ui.library;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.ui.manager.AdConfigProvider;

import dagger.android.AndroidInjection;

/**
 * Media service registered with the injector; it receives the settings manager and offers no
 * binding.
 */
public class MediaService extends Service {
    public AdConfigProvider settingsManager;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
