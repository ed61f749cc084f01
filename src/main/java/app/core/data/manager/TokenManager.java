package app.core.data.manager;

import android.content.SharedPreferences;

import app.core.network.model.auth.AuthResponse;

/**
 * Keeps the access and refresh tokens of the signed-in user.
 */
public class TokenManager {

    public final SharedPreferences prefs;

    public TokenManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveToken(AuthResponse token) {
        prefs.edit().putString("ACCESS_TOKEN", token.getAccessToken())
                .putString("REFRESH_TOKEN", token.getRefreshToken()).commit();
    }

    public void deleteToken() {
        prefs.edit().remove("ACCESS_TOKEN").remove("REFRESH_TOKEN").commit();
    }

    /** Never null; its tokens are null while none is stored. */
    public AuthResponse getToken() {
        AuthResponse token = new AuthResponse();
        token.setAccessToken(prefs.getString("ACCESS_TOKEN", null));
        token.setRefreshToken(prefs.getString("REFRESH_TOKEN", null));
        return token;
    }
}
