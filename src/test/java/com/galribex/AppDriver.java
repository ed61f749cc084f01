package com.galribex;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import anime9.com.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ContentServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/** Drives the app the way a user starts it, for the tests of each job. */
final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper until the condition holds; the app's network calls run on their own threads. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits while the player's clock runs along with the real one (the stream loads in real time). */
    static void until(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /**
     * A finger's tap on the view as its window shows it: scrolled on screen, then a touch down and
     * up at its centre sent to the window, so a view of no size is not hit.
     */
    static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher activity, waits for the served settings, and returns the activity it opened. */
    static Intent launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The system creates the manifest's content providers when the process starts (Firebase's init provider among them).
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        waitFor(() -> context.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("app_name"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** From the launcher: signs in as the server's user through the login form and builds the main screen. */
    static Activity signInToMain() throws Exception {
        Activity login = start(launch());
        ((EditText) login.findViewById(R.id.login_email)).setText("user@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret123");
        login.findViewById(R.id.btn_sign_in).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return start(shadowOf(login).getNextStartedActivity());
    }

    /** The started activities' controllers, so that a test can leave a screen. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /** Builds and resumes the activity an intent names. */
    static <T extends Activity> T start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        @SuppressWarnings("unchecked")
        T activity = (T) controller.get();
        return activity;
    }

    /** Leaves a started screen as the back key does: paused, stopped and destroyed. */
    static void leave(Activity activity) {
        controllers.remove(activity).pause().stop().destroy();
    }

    /**
     * In a details screen's open report dialog: a blank message keeps the dialog open and sends
     * nothing; the filled one closes it and reaches the server under the title.
     */
    static void reportBlankThenFilled(Dialog dialog, ContentServer server, String title, String message) throws InterruptedException {
        ((EditText) dialog.findViewById(R.id.et_post)).setText("   ");
        dialog.findViewById(R.id.view_report).performClick();
        Thread.sleep(300); // time for a request that must not be sent
        waitFor(() -> true);
        assertTrue(dialog.isShowing());
        assertEquals(List.of(), server.reports());
        ((EditText) dialog.findViewById(R.id.et_post)).setText(message);
        dialog.findViewById(R.id.view_report).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(List.of(Map.of("title", title, "message", message)), server.reports());
    }
}
