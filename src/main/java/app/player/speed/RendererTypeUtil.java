package app.player.speed;

import android.app.Dialog;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Track-menu helper of the player: tells whether a renderer has tracks to pick from, and closes
 * the menu it shows.
 */
public class RendererTypeUtil {

    public Dialog menu;

    /**
     * True when the renderer at rendererIndex has at least one track group.
     */
    public static boolean hasRenderer(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        return mappedTrackInfo.getTrackGroups(rendererIndex).length != 0;
    }

    /**
     * Closes the menu the util shows, if any; the two flags the callers pass do not change that.
     */
    public void dismissMenu(boolean applied, boolean disabled) {
        if (menu != null) {
            menu.dismiss();
        }
    }
}
