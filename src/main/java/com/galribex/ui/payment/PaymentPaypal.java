package com.galribex.ui.payment;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galribex.ui.viewmodels.LoginViewModel;

import app.data.model.Plan;
import app.ui.manager.AdConfigProvider;
import dagger.android.AndroidInjection;

/**
 * PayPal payment for the chosen plan: the plan is reported to the server (updatePaypal), whose
 * answer is shown. The PayPal checkout is not part of this build, so no transaction id goes with it.
 */
public class PaymentPaypal extends AppCompatActivity {
    public AdConfigProvider settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        Plan plan = (Plan) getIntent().getSerializableExtra(PaymentDetails.EXTRA_PLAN);
        loginViewModel.repository.api.updatePaypalPlan(plan.id, null, plan.name, plan.packDuration)
                .enqueue(PaymentStripe.showResult(this, plan));
    }
}
