package app.ui.manager;

import android.app.Application;
import android.content.Context;

import app.core.data.manager.TokenManager;

/**
 * The login state shared by the screens, the account repository and the authenticated ApiService:
 * the user's tokens, kept in their own preferences file.
 */
public class AppManager extends TokenManager {

    public AppManager(Application application) {
        super(application.getSharedPreferences("auth", Context.MODE_PRIVATE));
    }
}
