/*
 * Opens the developer URL from the ad settings with an ACTION_VIEW intent. startActivity throws
 * ActivityNotFoundException when no installed app can handle that URI.
 */
package app.home.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenUrlListener implements View.OnClickListener {
    public final HomeFragment home;
    public OpenUrlListener(HomeFragment home) { this.home = home; }
    @Override public final void onClick(View v) {
            HomeFragment f = home;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(f.adConfigProvider.getSettings().getDeveloperUrl()));
            f.requireActivity().startActivity(intent);
    }
}
