package com.galribex.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import dagger.android.AndroidInjection;

/**
 * The payment methods for the chosen plan: card (Stripe) or PayPal. The plan extra is passed on.
 */
public class PaymentDetails extends AppCompatActivity {
    /** The chosen plan (a {@link app.data.model.Plan}). */
    public static final String EXTRA_PLAN = "plan";

    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_details);
        TextView card = findViewById(R.id.sumbit_subscribe);
        TextView paypal = findViewById(R.id.paypal_method);
        card.setText(R.string.pay_with_card);
        paypal.setText(R.string.pay_with_paypal);
        card.setOnClickListener(v -> startActivity(new Intent(getIntent()).setClass(this, PaymentStripe.class)));
        paypal.setOnClickListener(v -> startActivity(new Intent(getIntent()).setClass(this, PaymentPaypal.class)));
    }
}
