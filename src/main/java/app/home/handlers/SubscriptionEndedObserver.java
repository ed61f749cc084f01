/*
 * Shows a short toast saying the subscription has ended whenever a non-null SubscriptionInfo
 * arrives. Null values show nothing, and requireActivity needs the fragment to be attached.
 */
package app.home.handlers;

import android.widget.Toast;

import app.core.network.model.auth.SubscriptionInfo;

public final class SubscriptionEndedObserver implements androidx.lifecycle.Observer {
    public final HomeFragment home;
    public SubscriptionEndedObserver(HomeFragment home) { this.home = home; }
    @Override public final void onChanged(Object data) { SubscriptionInfo info = (SubscriptionInfo) data; if (info != null) { Toast.makeText(home.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show(); }
    }
}
