/*
 * LiveData observer that saves a received link and its click-through URL through the splash
 * screen's link preferences editor.
 */
package app.splash;

import com.galribex.ui.splash.SplashActivity;

import app.core.network.model.ads.LinkData;
import app.ui.manager.LinkPreferences;
import androidx.lifecycle.Observer;

public final class LinkObserver implements Observer {
    public final SplashActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        // Any posted object other than LinkData throws ClassCastException here.
        LinkData linkData = (LinkData) obj;
        LinkPreferences linkPreferences = splashActivity.splashRepository;
        // Each put is committed synchronously before the next. The final apply finds nothing new
        // pending.
        linkPreferences.editor.putString("link", linkData.getLink()).commit();
        linkPreferences.editor.putString("clickThroughUrl", linkData.getClickThroughUrl()).commit();
        linkPreferences.editor.apply();
    }

    public LinkObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
