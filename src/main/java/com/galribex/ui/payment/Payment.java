/*
 * Lists the subscription plans the server returns for the app's API key, one row per plan, and
 * lets the user pick one. The request runs on an IO thread and its result is handled on the main
 * thread. Each plan is inflated as a row into the plans list, and the row's button opens
 * PaymentDetails with the plan as an extra. The subscription is held in a CompositeDisposable that
 * onDestroy clears.
 */
package com.galribex.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import anime9.com.R;

import com.galribex.ui.viewmodels.SettingsViewModel;

import app.data.model.Plan;
import app.databinding.SubscriptionPlanBinding;
import app.ui.manager.AdConfigProvider;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The subscription plans the server offers (getPlans), each with its name, price and description;
 * picking one opens the payment methods for it.
 */
public class Payment extends AppCompatActivity {
    public AdConfigProvider settingsManager;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Holds the getPlans subscription so that onDestroy can dispose it, after which its callbacks
     * no longer run.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, and before viewModelFactory and settingsManager are read
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        LinearLayout list = findViewById(R.id.plans_list);
        SettingsViewModel settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        disposables.add(settingsViewModel.settingsRepository.apiService.getPlans(settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // When the plan list is null, the list stays empty and no message is shown.
                    if (response.getPlans() == null) {
                        return;
                    }
                    for (Plan plan : response.getPlans()) {
                        // Passing attachToRoot as true appends each row to the list in the order
                        // the server returned the plans.
                        SubscriptionPlanBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscription_plan, list, true);
                        item.textSecondary.setText(plan.name);
                        item.textTertiary.setText(getString(R.string.plan_price, plan.price, plan.currency));
                        item.textPrimary.setText(plan.description);
                        // The Plan goes into the Intent as a Serializable extra, and
                        // PaymentDetails copies that Intent on to the chosen payment screen.
                        item.buttonAction.setOnClickListener(v -> startActivity(new Intent(this, PaymentDetails.class)
                                .putExtra(PaymentDetails.EXTRA_PLAN, plan)));
                    }
                }, error -> Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the request here stops a late response from inflating rows into a destroyed
        // screen.
        disposables.clear();
    }
}
