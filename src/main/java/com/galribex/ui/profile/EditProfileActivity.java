/*
 * Lets the user edit their name, email and password. On create it injects dependencies, inflates
 * the layout and binds the views, then gets a LoginViewModel and asks it to load the user. Two
 * validation rules guard the name and email fields. The update button sends the three values to
 * the view model, shows the loader until the returned result arrives, and then either closes the
 * screen or shows the error message.
 */
package com.galribex.ui.profile;

import android.view.WindowManager;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.galribex.ui.viewmodels.LoginViewModel;
import app.util.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class EditProfileActivity extends AppCompatActivity {


    @BindView(R.id.container)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout container;
    @BindView(R.id.editTextName)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText editTextName;
    @BindView(R.id.til_name)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilName;
    @BindView(R.id.editTextEmail)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText editTextEmail;
    @BindView(R.id.til_email)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilEmail;
    @BindView(R.id.til_password)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout tilPassword;
    @BindView(R.id.form_container)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout formContainer;
    /**
     * Built in onCreate with TEXT_INPUT_LAYOUT style, so rule errors show on the TextInputLayouts;
     * validate() on it gates the update click.
     */
    public AwesomeValidation validation;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public Unbinder unbinder;
    @BindView(R.id.close_profile_activity)
    @SuppressLint("NonConstantResourceId")
    public ImageView closeProfileActivity;
    @BindView(R.id.loader)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar loader;
    public LoginViewModel loginViewModel;
    @BindView(R.id.btn_update)
    @SuppressLint("NonConstantResourceId")
    public Button btnUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // until then every bound field is null.
        unbinder = ButterKnife.bind(this);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        loginViewModel.loadUser();

        loginViewModel.loginData.observe(this,  s -> {});
        ViewUtils.setupSystemBars(this,true,0);
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The pattern accepts any text with at least one non-whitespace character, so "  Ann"
        // passes, but an empty field or one holding only spaces fails with err_name.
        validation.addValidation(this,R.id.til_name,"(?m)^\\s*\\S+[\\s\\S]*$",R.string.err_name);
        // The email must match the platform's Patterns.EMAIL_ADDRESS; a mismatch shows err_email
        // on til_email.
        validation.addValidation( this,R.id.til_email, Patterns.EMAIL_ADDRESS,R.string.err_email);
        closeProfileActivity.setOnClickListener(v -> finish());
        // Saves the checked form through account/update; an empty password leaves it unchanged.
        btnUpdate.setOnClickListener(v -> {
            // Any failed rule marks its field and returns here, so no update is sent and the
            // loader stays hidden.
            if (!validation.validate()) {
                return;
            }
            loader.setVisibility(View.VISIBLE);
            // Only the email is trimmed; the name and password go as typed. The password is read
            // through the password layout's inner edit text because no field is bound to it.
            loginViewModel.updateAccount(String.valueOf(editTextName.getText()), String.valueOf(editTextEmail.getText()).trim(),
                    String.valueOf(tilPassword.getEditText().getText())).observe(this, result -> {
                // Hidden on every result, success or failure, before the branch below.
                loader.setVisibility(View.GONE);
                // A non-null data payload counts as success and closes the screen; otherwise the
                // result's message appears in a long toast.
                if (result.data != null) {
                    finish();
                } else {
                    Toast.makeText(this, result.message, Toast.LENGTH_LONG).show();
                }
            });
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        unbinder.unbind();
    }
}
