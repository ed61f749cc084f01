/*
 * Validates the three fields in order (non-blank name, e-mail pattern, non-empty password),
 * stopping at the first failure with an error on that field, then shows the loader and calls
 * LoginViewModel.register. Observing the returned LiveData, it hides the loader and either opens
 * RegistrationSucess and closes itself when the result carries data, or shows the result's message
 * in a toast.
 */
package com.galribex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import com.galribex.ui.viewmodels.LoginViewModel;

import app.ui.manager.AdManager;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Creates an account from name, e-mail and password; the new user is signed in (LoginViewModel
 * stores the tokens) and sees the registration-success screen.
 */
public class RegisterActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Returned by androidInjector(), through which fragments and other children of this activity
     * are injected.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    public AdManager appManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so viewModelFactory is already set when the view model is
        // built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        EditText name = findViewById(R.id.register_name);
        EditText email = findViewById(R.id.register_email);
        EditText password = findViewById(R.id.register_password);
        View loader = findViewById(R.id.loader);
        findViewById(R.id.btn_create_account).setOnClickListener(v -> {
            String address = email.getText().toString().trim();
            if (name.getText().toString().trim().isEmpty()) {
                name.setError(getString(R.string.err_name));
                return;
            }
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                email.setError(getString(R.string.err_email));
                return;
            }
            // Only an empty password is rejected; it is neither trimmed nor checked for length.
            if (password.getText().length() == 0) {
                password.setError(getString(R.string.err_password));
                return;
            }
            loader.setVisibility(View.VISIBLE);
            // Each tap that passes validation starts a new request and adds a new observer on its
            // result.
            loginViewModel.register(name.getText().toString().trim(), address, password.getText().toString(), null, null)
                    .observe(this, result -> {
                        loader.setVisibility(View.GONE);
                        if (result.data != null) {
                            startActivity(new Intent(this, RegistrationSucess.class));
                            finish();
                        } else {
                            Toast.makeText(this, result.message, Toast.LENGTH_LONG).show();
                        }
                    });
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
