package app.transitions;

import android.app.Activity;
import android.content.Context;

/**
 * Screen-change animations: call applyTransition right after startActivity and
 * applyBackTransition right after onBackPressed.
 */
public final class ActivityTransitions {

    private ActivityTransitions() {
    }

    public static void applyTransition(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void applyBackTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    // The same transitions under the names the callers use.
    public static void animate(Context context) { applyTransition(context); }
    public static void slideIn(Context context) { applyTransition(context); }
    public static void applyForwardTransition(Context context) { applyTransition(context); }
    public static void animateBack(Activity activity) { applyBackTransition(activity); }
}
