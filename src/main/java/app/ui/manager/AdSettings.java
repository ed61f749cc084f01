package app.ui.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.network.model.auth.SubscriptionInfo;

/**
 * Keeps the signed-in user's account. SubscriptionObserver writes "premuim", "name", "id" and
 * "expired_in" through {@link #editor}; getUser() reads them back.
 */
public class AdSettings {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AdSettings(Application application) {
        this.prefs = application.getSharedPreferences("user", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    /** The stored account; getId() is null while no user was stored. */
    public SubscriptionInfo getUser() {
        SubscriptionInfo user = new SubscriptionInfo();
        user.setPremium(prefs.getInt("premuim", 0));
        user.setName(prefs.getString("name", null));
        user.setId(prefs.contains("id") ? prefs.getInt("id", 0) : null);
        user.setExpiredIn(prefs.getString("expired_in", null));
        return user;
    }

    // Names the callers use for the same account
    public SubscriptionInfo getUserInfo() { return getUser(); }
    public SubscriptionInfo b() { return getUser(); }
    public SubscriptionInfo getUserAuth() { return getUser(); }
    /** The player reads the account again before a premium title plays; the result is not used. */
    public SubscriptionInfo checkAuth() { return getUser(); }
}
