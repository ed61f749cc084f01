package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import anime9.com.R;

/**
 * The short notices the details, list and player screens show when they do not start playback.
 */
public final class DialogUtils {

    /** Set once the server's custom message was shown, so it shows once per process. */
    public static boolean customAlertShown;

    private DialogUtils() {
    }

    /** The "Wi-Fi only" setting is on and the device is on mobile data. */
    public static void showWifiWarning(Context context) {
        show(context, R.string.dialog_wifi_only_message);
    }

    /** The title needs a premium subscription the user does not have. */
    public static void showPremiumRequired(Context context) {
        show(context, R.string.dialog_premium_only_message);
    }

    /** The title has no stream or link to play or download. */
    public static void showNoStreamAvailable(Context context) {
        show(context, R.string.dialog_no_stream_message);
    }

    /** A rewarded ad failed to load or show, so the title was not unlocked. */
    public static void showAdError(Context context) {
        show(context, R.string.dialog_ad_error_message);
    }

    // A dialog needs an activity window; with any other context the notice becomes a toast.
    private static void show(Context context, int messageId) {
        if (context instanceof Activity) {
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setMessage(messageId)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } else {
            Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
        }
    }
}
