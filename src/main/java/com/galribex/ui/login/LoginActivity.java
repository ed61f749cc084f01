/*
 * Sign-in screen: the button checks the e-mail pattern and a non-empty password locally, then
 * observes the view model's login result and either opens the main screen or shows the returned
 * message. onResume skips the screen altogether when an access token is already stored. openMain
 * clears the task, so Back cannot return here.
 */
package com.galribex.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import com.galribex.ui.register.RegisterActivity;
import com.galribex.ui.viewmodels.LoginViewModel;

import app.ui.home.MainActivity;
import app.ui.manager.AdManager;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Sign-in with e-mail and password. A signed-in user (tokens kept by the app manager) goes on to
 * the main screen; so does one who chooses to continue without an account.
 */
public class LoginActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * AppInjector injects this activity again only while androidInjector() returns null.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public AdManager appManager;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means AppInjector's creation callback already finds the
        // injector set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        EditText email = findViewById(R.id.login_email);
        EditText password = findViewById(R.id.login_password);
        View loader = findViewById(R.id.loader);
        findViewById(R.id.btn_sign_in).setOnClickListener(v -> {
            // Trimmed before the check, so surrounding spaces neither fail validation nor reach
            // the login call.
            String address = email.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                email.setError(getString(R.string.err_email));
                return;
            }
            // Only emptiness is checked; the password is sent untrimmed.
            if (password.getText().length() == 0) {
                password.setError(getString(R.string.err_password));
                return;
            }
            loader.setVisibility(View.VISIBLE);
            // Each tap observes a new LiveData; the loader hides as soon as a result arrives.
            loginViewModel.login(address, password.getText().toString()).observe(this, result -> {
                loader.setVisibility(View.GONE);
                // A non-null data payload means success; otherwise the result's message is shown.
                if (result.data != null) {
                    openMain();
                } else {
                    Toast.makeText(this, result.message, Toast.LENGTH_LONG).show();
                }
            });
        });
        findViewById(R.id.btn_register).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.btn_skip).setOnClickListener(v -> openMain());
    }

    /** Also reached after a registration, which signs the new user in. */
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a token stored while this screen was hidden sends the user
        // on.
        if (appManager.getToken().getAccessToken() != null) {
            openMain();
        }
    }

    public void openMain() {
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the main
        // screen does not return here; finish() ends this one as well.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
