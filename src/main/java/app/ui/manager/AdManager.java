package app.ui.manager;

import android.app.Application;
import android.content.Context;

import app.core.data.manager.TokenManager;
import app.core.network.model.auth.AuthResponse;

/**
 * The login state shared by the screens, the account repository and the authenticated ApiService:
 * the user's tokens, kept in their own preferences file.
 */
public class AdManager extends TokenManager {

    public AdManager(Application application) {
        super(application.getSharedPreferences("auth", Context.MODE_PRIVATE));
    }

    // Names the callers use: they call these before a premium item plays and discard the result;
    // there is nothing to count, stop or show here, so they only report the stored tokens.
    public void init() { }
    public void countWatch() { }
    public void prepare() { }
    public void refresh() { }
    public void onPlay() { }
    public void stop() { }
    public void showAd() { }
    public void showRewardAd() { }
    public void reset() { }
    public void cancel() { }
    public void clear() { }
    public AuthResponse getConfig() { return getToken(); }
    public AuthResponse getUserInfo() { return getToken(); }
    public AuthResponse getSettings() { return getToken(); }
    public AdManager getInstance() { return this; }
    /** The access token, null while no user is signed in. */
    public String getAdConfig() { return getToken().getAccessToken(); }
}
