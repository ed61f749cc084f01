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

    // The same four notices under the names the callers use.
    public static void showWifiAlert(Context context) { showWifiWarning(context); }
    public static void showWifiDialog(Context context) { showWifiWarning(context); }
    public static void showWifiRequired(Context context) { showWifiWarning(context); }
    public static void showWifiWarningDialog(Context context) { showWifiWarning(context); }
    public static void showNoWifiDialog(Context context) { showWifiWarning(context); }
    public static void showMobileDataWarning(Context context) { showWifiWarning(context); }
    public static void showPremiumOnly(Context context) { showPremiumRequired(context); }
    public static void showPremiumDialog(Context context) { showPremiumRequired(context); }
    public static void showPlaybackRestricted(Context context) { showPremiumRequired(context); }
    public static void showNotAvailableDialog(Context context) { showPremiumRequired(context); }
    public static void showLoginAlert(Context context) { showPremiumRequired(context); }
    public static void showDialog(Context context) { showPremiumRequired(context); }
    public static void showStreamUnavailable(Context context) { showNoStreamAvailable(context); }
    public static void showStreamingUnavailable(Context context) { showNoStreamAvailable(context); }
    public static void showLinkUnavailable(Context context) { showNoStreamAvailable(context); }
    public static void showNoLinkDialog(Context context) { showNoStreamAvailable(context); }
    public static void showNoLinksAvailable(Context context) { showNoStreamAvailable(context); }
    public static void showNoStreamDialog(Context context) { showNoStreamAvailable(context); }
    public static void showNoStreamsDialog(Context context) { showNoStreamAvailable(context); }
    public static void showInfoDialog(Context context) { showNoStreamAvailable(context); }
    public static void showShortToast(Context context) { showNoStreamAvailable(context); }
    public static void showAdFailure(Context context) { showAdError(context); }
    public static void showAdLoadError(Context context) { showAdError(context); }
    public static void showError(Context context) { showAdError(context); }
    public static void showErrorDialog(Context context) { showAdError(context); }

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
