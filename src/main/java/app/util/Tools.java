package app.util;

import android.app.Activity;
import android.view.View;

/**
 * The series screen's names for two ViewUtils helpers.
 */
public final class Tools {

    private Tools() {
    }

    /** Fades the loading indicator out (the caller then hides it). */
    public static void hideLoading(View view) {
        ViewUtils.fadeOut(view);
    }

    /** The trailer button: opens the trailer like ViewUtils.playTrailer. */
    public static void startPlayer(Activity activity, String trailerId, String title, String backdropPath) {
        ViewUtils.playTrailer(activity, trailerId, title, backdropPath);
    }
}
