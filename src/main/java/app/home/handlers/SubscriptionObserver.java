/*
 * Reflects the user's subscription in the subscription views and stores it. A non-null
 * SubscriptionInfo writes its premium flag, name, id and expiry through the ad settings editor. It
 * also switches from the guest view to the name, expiry text and premium badge. A null value
 * restores the guest view and blanks the name.
 */
package app.home.handlers;

import android.view.View;

import app.core.network.model.auth.SubscriptionInfo;

public final class SubscriptionObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public SubscriptionObserver(HomeFragment home) { this.home = home; }
    @Override public final void onChanged(Object data) {
            HomeFragment f = home;
            SubscriptionInfo c = (SubscriptionInfo) data;
            if (c != null) {
                // Each put is followed by commit, which writes synchronously on the calling
                // thread. The final apply then queues a write asynchronously.
                f.adSettings.editor.putInt("premuim", c.getPremium()).commit();
                f.adSettings.editor.putString("name", c.getName()).commit();
                f.adSettings.editor.putInt("id", c.getId()).commit();
                f.adSettings.editor.putString("expired_in", c.getExpiredIn()).commit();
                f.adSettings.editor.apply();
                f.subscriptionBinding.guestView.setVisibility(View.GONE);
                f.subscriptionBinding.nameView.setVisibility(View.VISIBLE);
                f.subscriptionBinding.expiryView.setVisibility(View.VISIBLE);
                f.subscriptionBinding.expiryView.setVisibility(View.VISIBLE);
                f.subscriptionBinding.premiumBadge.setVisibility(View.VISIBLE);
                f.subscriptionBinding.nameView.setText(c.getName());
                // The expiry view shows getDescription, not the expired_in string stored above.
                f.subscriptionBinding.expiryView.setText(c.getDescription());
            } else {
                // The values written to the ad settings are not cleared here, so they keep what
                // the last non-null update stored.
                f.subscriptionBinding.guestView.setVisibility(View.VISIBLE);
                f.subscriptionBinding.nameView.setVisibility(View.GONE);
                f.subscriptionBinding.expiryView.setVisibility(View.GONE);
                f.subscriptionBinding.expiryView.setVisibility(View.GONE);
                f.subscriptionBinding.premiumBadge.setVisibility(View.GONE);
                f.subscriptionBinding.nameView.setText("");
                f.subscriptionBinding.nameView.setText("");
            }
    }
}
