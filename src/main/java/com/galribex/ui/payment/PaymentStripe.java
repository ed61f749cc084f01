package com.galribex.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import com.galribex.ui.viewmodels.LoginViewModel;

import app.core.network.model.auth.SubscriptionInfo;
import app.data.model.Plan;
import app.databinding.PaymentStatusBinding;
import app.ui.home.MainActivity;
import app.ui.manager.AdConfigProvider;
import dagger.android.AndroidInjection;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Card payment for the chosen plan: the charge goes to the server (addPlanToUser), whose answer is
 * shown. The card SDK is not part of this build (the card widget is a plain stand-in), so no card
 * token goes with the charge.
 */
public class PaymentStripe extends AppCompatActivity {
    public AdConfigProvider settingsManager;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_stripe);
        LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        Plan plan = (Plan) getIntent().getSerializableExtra(PaymentDetails.EXTRA_PLAN);
        TextView submit = findViewById(R.id.sumbit_subscribe);
        submit.setText(R.string.pay_with_card);
        submit.setOnClickListener(v -> {
            submit.setEnabled(false);
            findViewById(R.id.loader).setVisibility(View.VISIBLE);
            loginViewModel.repository.api.addPlanToUser(null, plan.stripePlanId, plan.price, plan.name, plan.packDuration)
                    .enqueue(showResult(this, plan));
        });
    }

    /** Shows the server's answer to a charge: accepted (on to the main screen) or declined (close). */
    public static Callback<SubscriptionInfo> showResult(Activity activity, Plan plan) {
        return new Callback<SubscriptionInfo>() {
            @Override
            public void onResponse(Call<SubscriptionInfo> call, Response<SubscriptionInfo> response) {
                show(response.isSuccessful(), activity.getString(response.isSuccessful() ? R.string.payment_accepted : R.string.payment_declined));
            }

            @Override
            public void onFailure(Call<SubscriptionInfo> call, Throwable t) {
                show(false, t.getMessage());
            }

            private void show(boolean accepted, String message) {
                activity.runOnUiThread(() -> showStatus(accepted, message));
            }

            private void showStatus(boolean accepted, String message) {
                PaymentStatusBinding status = DataBindingUtil.setContentView(activity, R.layout.payment_status);
                status.titleText.setText(plan.name);
                status.messageText.setText(message);
                status.retryButton.setText(accepted ? R.string.start_watching : R.string.label_close);
                // The main screen asks the server for the account again when it starts.
                status.retryButton.setOnClickListener(v -> {
                    if (accepted) {
                        activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                    activity.finish();
                });
            }
        };
    }
}
