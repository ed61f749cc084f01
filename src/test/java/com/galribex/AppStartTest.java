/*
 * Checks app start against a content server that is started once for the whole class at the
 * server.url system property. Launching through AppDriver must store the served app name in the
 * private "settings" preferences and end on LoginActivity.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.galribex.ui.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubserver.ContentServer;

/** The program's start: launcher, settings from the server, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Shared by every test of the class: it is started before the first test and stopped after the
     * last.
     */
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
        // The class named by the component of the intent that launch returns; it is printed so a
        // failing run shows where start-up stopped.
        String reached = AppDriver.launch().getComponent().getClassName();
        System.out.println("Reached screen: " + reached);
        assertEquals("Streaming", RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("app_name", null));
        assertEquals(LoginActivity.class.getName(), reached);
    }
}
