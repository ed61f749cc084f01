/*
 * Applies an aspect mode to a PlayerController. setAspectMode sets the controller's target ratio
 * for the mode, then passes the mode's resize mode to the ExoPlayer view when one exists. The
 * constructor reads the saved "player_aspect_ratio" preference and applies the matching mode once.
 */
package app.player.aspect;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.galribex.EasyPlexApp;
import com.galribex.ui.player.views.TubiExoPlayerView;

import app.ui.player.controller.PlayerController;
import app.player.resize.AspectMode;

public class AspectRatioController {
    public final Context context;
    public AspectMode mode = AspectMode.MODE_DEFAULT;
    public SharedPreferences prefs;
    public final PlayerController playerView;

    public AspectRatioController(Context context, PlayerController playerView) {
        this.context = context;
        this.playerView = playerView;
        // Reads the app-wide "Preferences" file in private mode (0), not through the passed
        // context.
        prefs = EasyPlexApp.appContext.getSharedPreferences("Preferences", 0);

        // Matching is exact and case-sensitive, and a missing preference counts as "default"; any
        // other stored value, such as "zoom", applies no mode and leaves the player as it is.
        if (prefs.getString("player_aspect_ratio", "default").equals("16:9"))
            setAspectMode(AspectMode.MODE_16_9);
        else if (prefs.getString("player_aspect_ratio", "default").equals("default"))
            setAspectMode(AspectMode.MODE_DEFAULT);
        else if (prefs.getString("player_aspect_ratio", "default").equals("4:3"))
            setAspectMode(AspectMode.MODE_4_3);
        else if (prefs.getString("player_aspect_ratio", "default").equals("full screen"))
            setAspectMode(AspectMode.MODE_FULL_SCREEN);
        else if (prefs.getString("player_aspect_ratio", "default").equals("Zoom"))
            setAspectMode(AspectMode.MODE_ZOOMED);

    }

    public void setAspectMode(AspectMode newMode) {
        switch (newMode) {
            case MODE_DEFAULT:
                // Only apply the video's own ratio once it is known
                float videoAspectRatio = playerView.videoAspectRatio;
                // The resize mode below is still applied when this check skips the ratio.
                if (videoAspectRatio > 0.0F) {
                    playerView.setAspectRatio(videoAspectRatio);
                }
                break;

            case MODE_16_9:
            // Any mode without its own case, MODE_ZOOMED among them, lands here and gets a 16:9
            // ratio while its own resize mode is still applied below.
            default:
                playerView.setAspectRatio(16f / 9f);
                break;

            case MODE_4_3:
                playerView.setAspectRatio(4f / 3f);
                break;

            case MODE_FULL_SCREEN:
                final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point real = new Point();
                // The real size includes system bar areas, so a 2400x1080 display gives a ratio of
                // about 2.22.
                display.getRealSize(real);
                int screenWidth = real.x;
                int screenHeight = real.y;
                float screenRatio = (float) screenWidth / (float) screenHeight;
                playerView.setAspectRatio(screenRatio);
                break;
        }

        // Runs for every mode; when the controller has no ExoPlayer view yet, only the ratio is
        // set.
        TubiExoPlayerView exoPlayerView = playerView.exoPlayerView;
        if (exoPlayerView != null) {
            exoPlayerView.setResizeMode(newMode.resizeMode);
        }
    }

}
