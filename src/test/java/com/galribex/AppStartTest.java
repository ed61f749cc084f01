package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.galribex.ui.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.ContentServer;

/** The program's start: launcher, settings from the server, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherStoresTheServedSettingsAndOpensLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        long deadline = System.currentTimeMillis() + 10_000;
        while (!context.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("app_name") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Streaming", context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("app_name", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String reached = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        System.out.println("Reached screen: " + reached);
        assertEquals(LoginActivity.class.getName(), reached);
    }
}
