package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check behind the "wifi_check" setting (stream and download over Wi-Fi only).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active connection is a mobile data network, so a Wi-Fi-only user gets the
     * warning instead of playback or download.
     */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    // The same check under the names the callers use.
    public static boolean isOnMobileData(Context context) { return isMobileNetwork(context); }
    public static boolean isUsingMobileData(Context context) { return isMobileNetwork(context); }
    public static boolean isMobileConnected(Context context) { return isMobileNetwork(context); }
    public static boolean isMobileConnection(Context context) { return isMobileNetwork(context); }
    public static boolean isMobileDataActive(Context context) { return isMobileNetwork(context); }
}
