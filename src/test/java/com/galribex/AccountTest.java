/*
 * Robolectric tests that drive the account screens through their real views against a stub content
 * server: sign-in, form errors, registration, token refresh, profile editing and sign-out. Each
 * test reaches the login screen from the launcher through AppDriver and clicks the real buttons.
 * It then checks the next started activity, toasts, the "auth" shared preferences where the tokens
 * live, and what the server recorded. All tests of the class talk to the same server instance.
 */
package com.galribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.galribex.ui.login.LoginActivity;
import com.galribex.ui.profile.EditProfileActivity;
import com.galribex.ui.register.RegisterActivity;
import com.galribex.ui.register.RegistrationSucess;
import com.galribex.ui.settings.SettingsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import anime9.com.R;
import app.ui.home.MainActivity;
import stubserver.ContentServer;

/** The account: sign in, register, the session's tokens, edit profile and sign out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start(System.getProperty("server.url"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Reads the app's private preference file of that name; the tests use "auth", where the app
     * keeps ACCESS_TOKEN and REFRESH_TOKEN.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static Intent next(Activity activity) {
        // Peeking waits without consuming the intent; getNextStartedActivity then takes it off the
        // queue, so a later call sees only activities started after this one.
        AppDriver.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** From the launcher to the sign-in form, which is filled and sent. */
    private static LoginActivity signIn(String email, String password) throws Exception {
        // The cast to LoginActivity requires the splash screen to open the login screen; start()
        // builds and resumes it from the returned intent.
        LoginActivity login = AppDriver.start(AppDriver.launch());
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        return login;
    }

    /** Signs the server's user in; the login screen then starts the main screen. */
    private static LoginActivity signedIn() throws Exception {
        LoginActivity login = signIn("user@example.com", "secret123");
        // Sign-in counts as successful only if the next activity the login screen started is the
        // main screen.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        return login;
    }

    @Test
    public void signInReachesTheMainScreenAndStoresTheTokens() throws Exception {
        signedIn();
        // Both tokens must be stored after sign-in; the null default makes a missing key fail the
        // check.
        assertNotNull(prefs("auth").getString("ACCESS_TOKEN", null));
        assertNotNull(prefs("auth").getString("REFRESH_TOKEN", null));
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordStaysOnTheForm() throws Exception {
        // An empty email is caught on the form itself, where the field gets an error; the test
        // then retries with a wrong password.
        LoginActivity login = signIn("", "secret123");
        assertNotNull(((EditText) login.findViewById(R.id.login_email)).getError());
        ((EditText) login.findViewById(R.id.login_email)).setText("user@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        login.findViewById(R.id.btn_sign_in).performClick();
        // The server rejects the wrong password and the app shows its message as a toast; waiting
        // for any toast first keeps the equality check from racing the network thread.
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The user credentials were incorrect.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // A failed sign-in starts no activity and stores no access token.
        assertNull(prefs("auth").getString("ACCESS_TOKEN", null));
    }

    @Test
    public void registerCreatesTheAccountAndShowsTheSuccessScreen() throws Exception {
        LoginActivity login = AppDriver.start(AppDriver.launch());
        login.findViewById(R.id.btn_register).performClick();
        // The register button on the login screen must start the registration screen, which is
        // built here from that intent.
        RegisterActivity register = AppDriver.start(next(login));
        ((EditText) register.findViewById(R.id.register_name)).setText("Ann");
        ((EditText) register.findViewById(R.id.register_email)).setText("user@example.com");
        ((EditText) register.findViewById(R.id.register_password)).setText("pass1234");
        register.findViewById(R.id.btn_create_account).performClick();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.register_email)).setText("ann@example.com");
        register.findViewById(R.id.btn_create_account).performClick();
        RegistrationSucess success = AppDriver.start(next(register));
        // A freshly registered account is not premium: the server records it with 0.
        assertEquals(0, server.premiumOf("ann@example.com"));
        success.binding.actionButton.performClick();
        // The success screen's action button closes that screen.
        assertTrue(success.isFinishing());
        // The new user is signed in: the login screen goes on to the main screen.
        LoginActivity again = AppDriver.start(new Intent(login, LoginActivity.class));
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndAFailedRefreshClearsIt() throws Exception {
        LoginActivity main = signedIn();
        String expired = prefs("auth").getString("ACCESS_TOKEN", null);
        // With false, the server refuses the stored access token but, as the assertions below
        // show, still grants a refresh; with true, the refresh is refused too.
        server.expireTokens(false);
        // The profile screen asks for the account on opening: refused, refreshed, asked again.
        EditProfileActivity edit = AppDriver.start(new Intent(main, EditProfileActivity.class));
        // loginData gets a value only after the retried request succeeds.
        AppDriver.waitFor(() -> edit.loginViewModel.loginData.getValue() != null);
        // Using the old token as the default means a removed key would compare equal and fail, so
        // this passes only if a new, different token is stored.
        assertNotEquals(expired, prefs("auth").getString("ACCESS_TOKEN", expired));

        // Second round: the refresh fails, so the app must drop both tokens; the wait polls until
        // the access token key is removed from the file.
        server.expireTokens(true);
        AppDriver.start(new Intent(main, EditProfileActivity.class));
        AppDriver.waitFor(() -> !prefs("auth").contains("ACCESS_TOKEN"));
        assertNull(prefs("auth").getString("REFRESH_TOKEN", null));
    }

    @Test
    public void editProfileSavesTheNameOnTheServer() throws Exception {
        signedIn();
        // Started from the application context; what matters is the session that signedIn()
        // stored.
        EditProfileActivity edit = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        edit.editTextName.setText("New Name");
        edit.editTextEmail.setText("user@example.com");
        edit.btnUpdate.performClick();
        // The screen finishes once the update is saved, and only then is the server's record
        // checked.
        AppDriver.waitFor(edit::isFinishing);
        assertEquals("New Name", server.nameOf("user@example.com"));
    }

    @Test
    public void signOutClearsTheSessionAndReturnsToLogin() throws Exception {
        LoginActivity main = signedIn();
        SettingsActivity settings = AppDriver.start(new Intent(main, SettingsActivity.class));
        settings.findViewById(R.id.logout).performClick();
        // Logging out from settings must start the login screen and leave no access token behind.
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        assertNull(prefs("auth").getString("ACCESS_TOKEN", null));
    }
}
