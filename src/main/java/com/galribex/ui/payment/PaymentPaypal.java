package com.galribex.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.manager.AdConfigProvider;
import dagger.android.AndroidInjection;

/**
 * PayPal payment for the chosen plan. The PayPal checkout is not part of this build, so no payment
 * is ever approved: the declined status is shown and the plan stays unpaid.
 */
public class PaymentPaypal extends AppCompatActivity {
    public AdConfigProvider settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        PaymentStripe.showDeclined(this);
    }
}
