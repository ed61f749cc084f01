package com.app.ui.settings;

import android.view.View;

import androidx.lifecycle.Observer;

import com.galribex.ui.settings.SettingsActivity;

import app.core.network.model.auth.SubscriptionInfo;
import app.databinding.SettingsBaseBinding;

/**
 * Shows the signed-in account in the settings header: the name, the e-mail, the membership's end
 * and which of the free / premium / cancel-subscription views apply. The cancel button asks the
 * server to end the subscription (LoginViewModel.cancelSubscription).
 */
public final class LoginObserver implements Observer {
    public final SettingsActivity activity;

    public LoginObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        SubscriptionInfo user = (SubscriptionInfo) o;
        SettingsBaseBinding binding = activity.binding;
        if (user == null || binding == null) {
            return;
        }
        boolean premium = user.getPremium() != null && user.getPremium() == 1;
        binding.emailText.setText(user.getName());
        binding.headerText.setText(user.getEmail());
        binding.nameText.setText(user.getExpiredIn());
        binding.helpButton.setVisibility(premium ? View.VISIBLE : View.GONE);
        binding.rateButton.setVisibility(premium ? View.VISIBLE : View.GONE);
        binding.signinButton.setVisibility(premium ? View.GONE : View.VISIBLE);
        binding.rateButton.setOnClickListener(v -> {
            activity.loginViewModel.cancelSubscription();
            if (!activity.loginViewModel.cancelData.hasObservers()) {
                activity.loginViewModel.cancelData.observe(activity, new ResetObserver(activity));
            }
        });
    }
}
