/*
 * Reaches the settings screen from the home drawer and checks that its switches and player choices
 * land in SharedPreferences, that clear cache empties the cache folder, and that the plans,
 * payment and cancel flows reach the stub server shared by the class. Navigation works by clicking
 * a view and then starting the queued intent with AppDriver.start(next(...)), where next waits on
 * the activity's shadow for an intent and removes it from the queue. plans, pay and status chain
 * these hops: plans waits for the served plans, pay picks a plan row and a payment method, and
 * status reads the payment screen's result. Server-side outcomes such as an accepted payment are
 * set up before a flow and read back afterwards through the server's account queries.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galribex.ui.download.DownloadList;
import com.galribex.ui.login.LoginActivity;
import com.galribex.ui.settings.SettingsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import anime9.com.R;
import app.home.handlers.HomeFragment;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** Settings (reached from the home drawer): switches and player choices, clear cache, plans, payment, cancel. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs in from the launcher, then opens settings from the home drawer. */
    private static SettingsActivity settings() throws Exception {
        return fromDrawer((MainActivity) AppDriver.signInToMain());
    }

    /** Opens the home drawer and taps its settings entry. */
    private static SettingsActivity fromDrawer(MainActivity main) throws Exception {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Opened without animation, so the navigation list can be used at once.
        home.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        // the entry is below the header: on a short screen the drawer's list scrolls to it
        RecyclerView list = (RecyclerView) home.binding.navigationView.getChildAt(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ArrayList<View> entries = new ArrayList<>();
        // findViewsWithText adds to the same list on every poll, so matches can repeat; the wait
        // ends once any match exists, and only the first one is used.
        AppDriver.waitFor(() -> {
            home.binding.navigationView.findViewsWithText(entries, main.getString(R.string.nav_settings), View.FIND_VIEWS_WITH_TEXT);
            return !entries.isEmpty();
        });
        ((View) entries.get(0).getParent()).performClick();
        // The matched view is the entry's label, so its parent row is what was clicked; the
        // settings intent queued on main is started here.
        return AppDriver.start(next(main));
    }

    /** The file the player opens by name for the aspect ratio, the subtitle style and autoplay. */
    private static SharedPreferences playerPrefs() {
        // The private file named Preferences, read on every call so each assertion sees what the
        // screen has just written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private static Intent next(Activity activity) {
        AppDriver.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aSwitchAndTheAspectRatioAreStoredWhereTheAppReadsThem() throws Exception {
        SettingsActivity settings = settings();
        CompoundButton wifiOnly = settings.findViewById(R.id.wifi_switch);
        // The Wi-Fi-only switch starts checked, and one click must store false under wifi_check;
        // with true as the default, a missing key fails the check.
        assertTrue(wifiOnly.isChecked());
        wifiOnly.performClick();
        assertFalse(playerPrefs().getBoolean("wifi_check", true));

        settings.findViewById(R.id.player_aspect_ratio).performClick();
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        // List position 2 is the 4:3 choice, stored as that string under player_aspect_ratio; the
        // null default makes a missing write fail.
        choices.getListView().performItemClick(null, 2, 2);
        assertEquals("4:3", playerPrefs().getString("player_aspect_ratio", null));

        // Opened again, the screen shows what is stored: Wi-Fi only off, the others still on.
        SettingsActivity again = AppDriver.start(new Intent(settings, SettingsActivity.class));
        assertFalse(((CompoundButton) again.findViewById(R.id.wifi_switch)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.autoplay_switch)).isChecked());
        // The label joins a fixed prefix with the stored ratio, so it reads back the 4:3 chosen
        // above.
        assertEquals("Current Aspect Ratio : 4:3", ((TextView) again.findViewById(R.id.current_player_aspect_ratio)).getText().toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        SettingsActivity settings = settings();
        File cache = settings.getCacheDir();
        // Puts one file at the cache root and one in a nested folder, so clearing must reach into
        // subfolders.
        Files.write(new File(cache, "poster.jpg").toPath(), new byte[] {1, 2, 3});
        File images = new File(cache, "images");
        // mkdirs returns false when the folder already exists, so this also fails on files left
        // over in the cache.
        assertTrue(images.mkdirs());
        Files.write(new File(images, "backdrop.jpg").toPath(), new byte[] {4, 5});

        settings.findViewById(R.id.linear_layout_clea_cache).performClick();
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
        // Counts regular files anywhere below the cache folder; folders may remain, but every file
        // must be gone.
        assertEquals(0, Files.walk(cache.toPath()).filter(Files::isRegularFile).count());
    }

    /** Settings' subscribe button opens the plans; returns the plans screen once the served plans are listed. */
    private static Activity plans(SettingsActivity settings) throws Exception {
        settings.findViewById(R.id.subcribe_button).performClick();
        Activity plans = AppDriver.start(next(settings));
        LinearLayout list = plans.findViewById(R.id.plans_list);
        // Child 0 is not a plan, since pay uses getChildAt(1 + plan); three children therefore
        // mean two served plans, at indexes 1 and 2.
        AppDriver.waitFor(() -> list.getChildCount() == 3);
        return plans;
    }

    /** Picks the plan at that index and the card or PayPal method; returns the payment screen. */
    private static Activity pay(Activity plans, int plan, int method) throws Exception {
        ((ViewGroup) plans.findViewById(R.id.plans_list)).getChildAt(1 + plan).findViewById(R.id.subscribe_buton).performClick();
        // Each screen only queues the next one, so every hop waits for that intent with next and
        // then starts it through AppDriver.
        Activity methods = AppDriver.start(next(plans));
        // method is a view id on the methods screen: sumbit_subscribe for the card and
        // paypal_method for PayPal.
        methods.findViewById(method).performClick();
        return AppDriver.start(next(methods));
    }

    private static String status(Activity payment) {
        // Waits until the status view exists before reading its text.
        AppDriver.waitFor(() -> payment.findViewById(R.id.payment_status) != null);
        return ((TextView) payment.findViewById(R.id.payment_status)).getText().toString();
    }

    @Test
    public void thePlansAreListedAndACardOrPaypalPaymentIsDeclined() throws Exception {
        Activity plans = plans(settings());
        View monthly = ((ViewGroup) plans.findViewById(R.id.plans_list)).getChildAt(1);
        assertEquals("Monthly", ((TextView) monthly.findViewById(R.id.planName)).getText().toString());
        assertEquals("4.99 USD", ((TextView) monthly.findViewById(R.id.plan_price)).getText().toString());
        assertEquals("All premium titles for one month", ((TextView) monthly.findViewById(R.id.plan_description)).getText().toString());

        // Plan 0 is Monthly; on the card payment screen its own sumbit_subscribe button is then
        // clicked.
        Activity card = pay(plans, 0, R.id.sumbit_subscribe);
        card.findViewById(R.id.sumbit_subscribe).performClick();
        String declined = card.getString(R.string.payment_declined);
        assertEquals(declined, status(card));
        assertEquals("Monthly", ((TextView) card.findViewById(R.id.payment_id)).getText().toString());
        card.findViewById(R.id.btn_start_watching).performClick();
        // After a decline, start watching finishes the payment screen.
        assertTrue(card.isFinishing());

        assertEquals(declined, status(pay(plans, 1, R.id.paypal_method)));
        // Neither declined payment changed the account, so the server still holds a premium value
        // of 0 for it.
        assertEquals(0, server.premiumOf("user@example.com"));
    }

    @Test
    public void anAcceptedPaymentMakesTheAccountPremiumAndCancelEndsIt() throws Exception {
        Activity plans = plans(settings());
        // Set before the flow so that the next payment, made below for plan 1 by card, is
        // accepted.
        server.acceptNextPayment();
        Activity card = pay(plans, 1, R.id.sumbit_subscribe);
        card.findViewById(R.id.sumbit_subscribe).performClick();
        assertEquals(card.getString(R.string.payment_accepted), status(card));

        // "Start watching" returns to the main screen, which asks the server for the account again.
        card.findViewById(R.id.btn_start_watching).performClick();
        MainActivity main = AppDriver.start(next(card));
        SharedPreferences user = main.getSharedPreferences("user", Context.MODE_PRIVATE);
        // The key is spelled premuim as the app stores it; the wait ends once the refreshed
        // account holds 1.
        AppDriver.waitFor(() -> user.getInt("premuim", 0) == 1);

        // a premium member reaches settings from the drawer too, and from there the downloads, the cancel and sign out
        SettingsActivity premium = fromDrawer(main);
        // For the premium member, the downloads entry opens DownloadList.
        premium.findViewById(R.id.download_list).performClick();
        assertEquals(DownloadList.class.getName(), next(premium).getComponent().getClassName());
        View cancel = premium.findViewById(R.id.cancel_subcription_button);
        // Waits until the cancel button is shown before clicking it.
        AppDriver.waitFor(cancel::isShown);
        cancel.performClick();
        // String.valueOf turns a missing toast's null into "null", so the comparison can run
        // before any toast exists.
        AppDriver.waitFor(() -> "Subscription cancelled".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Cancelling resets the server's premium value to 0, and the button is then hidden.
        assertEquals(0, server.premiumOf("user@example.com"));
        assertEquals(View.GONE, cancel.getVisibility());
        // Sign out must start the login screen.
        premium.findViewById(R.id.logout).performClick();
        assertEquals(LoginActivity.class.getName(), next(premium).getComponent().getClassName());
    }

    @Test
    public void theHeaderShowsTheSignedInAccountsNameAndEmail() throws Exception {
        SettingsActivity settings = settings();
        TextView email = settings.findViewById(R.id.auth_email);
        // The email appears some time after the screen opens, so the test waits for any text
        // first.
        AppDriver.waitFor(() -> email.length() > 0);
        assertEquals("user@example.com", email.getText().toString());
        // The expected name comes from the server rather than a fixed string, so it follows
        // whatever the stub holds for that account.
        assertEquals(server.nameOf("user@example.com"), ((TextView) settings.findViewById(R.id.auth_name)).getText().toString());
    }
}
