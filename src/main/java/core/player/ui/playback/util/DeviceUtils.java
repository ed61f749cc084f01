/*
 * Static check, with no instances allowed, for whether the device's UI mode is television, read
 * from the system UiModeManager.
 */
package core.player.ui.playback.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** True on a television (leanback) device. */
    public static boolean isTvDevice(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // A missing UiModeManager service counts as not a TV.
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
