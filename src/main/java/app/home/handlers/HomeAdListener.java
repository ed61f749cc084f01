/*
 * Ad callback for the home screen whose failed-load callback takes no action.
 */
package app.home.handlers;

import com.google.android.gms.ads.AdListener;

public class HomeAdListener extends AdListener {
    public HomeAdListener(HomeFragment home) {}
    @Override public void onAdFailedToLoad(int error) {
   }
}
