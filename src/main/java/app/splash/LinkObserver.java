package app.splash;

import com.galribex.ui.splash.SplashActivity;

import app.core.data.model.ads.LinkData;
import app.core.ui.manager.LinkPreferences;
import i.r.c0;

public final class LinkObserver implements c0 {
    public final SplashActivity activity;

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        LinkData linkData = (LinkData) obj;
        LinkPreferences linkPreferences = splashActivity.splashRepository;
        linkPreferences.editor.putString("link", linkData.getLink()).commit();
        linkPreferences.editor.putString("clickThroughUrl", linkData.getClickThroughUrl()).commit();
        linkPreferences.editor.apply();
    }

    public LinkObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
