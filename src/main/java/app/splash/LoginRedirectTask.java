/*
 * Runnable that moves from the splash screen to the login screen and finishes the splash activity,
 * so Back does not return to it.
 */
package app.splash;

import android.content.Intent;

import com.galribex.ui.login.LoginActivity;
import com.galribex.ui.splash.SplashActivity;

import java.util.Objects;

public final class LoginRedirectTask implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        // Fails fast with a NullPointerException if the task was built with a null activity.
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
        splashActivity.finish();
    }

    public LoginRedirectTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
