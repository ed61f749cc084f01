/*
 * Click handler that starts the Payment screen from the settings activity it was built with.
 */
package com.app.ui.settings;

import android.view.View;
import android.content.Intent;

import com.galribex.ui.payment.Payment;

import com.galribex.ui.settings.SettingsActivity;

/**
 * The subscribe button (view id subcribe_button): opens the plans.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public RetryClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Explicit intent with no extras, so Payment gets nothing from the settings screen.
        activity.startActivity(new Intent(activity, Payment.class));
    }
}
