package com.galribex.ui.payment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import app.databinding.PaymentStatusBinding;
import app.ui.manager.AdConfigProvider;
import dagger.android.AndroidInjection;

/**
 * Card payment for the chosen plan. Card billing is not part of this build (the card widget is a
 * plain stand-in that yields no card), so a submitted payment is never approved: the user sees the
 * declined status and the plan stays unpaid.
 */
public class PaymentStripe extends AppCompatActivity {
    public AdConfigProvider settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_stripe);
        TextView submit = findViewById(R.id.sumbit_subscribe);
        submit.setText(R.string.pay_with_card);
        submit.setOnClickListener(v -> showDeclined(this));
    }

    /** The payment status screen telling that the payment for the plan was not approved. */
    public static void showDeclined(Activity activity) {
        PaymentStatusBinding status = DataBindingUtil.setContentView(activity, R.layout.payment_status);
        status.titleText.setText(activity.getIntent().getStringExtra(PaymentDetails.EXTRA_PLAN_NAME));
        status.messageText.setText(R.string.payment_declined);
        status.retryButton.setText(R.string.label_close);
        status.retryButton.setOnClickListener(v -> activity.finish());
    }
}
