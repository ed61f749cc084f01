package app.player.resize;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * The aspect modes the player cycles through: the label shown in a toast and the resize mode the
 * player view gets.
 */
public enum AspectMode {
    MODE_DEFAULT("Default", AspectRatioFrameLayout.RESIZE_MODE_FIT),
    MODE_16_9("16:9", AspectRatioFrameLayout.RESIZE_MODE_FIT),
    MODE_4_3("4:3", AspectRatioFrameLayout.RESIZE_MODE_FIT),
    MODE_FULL_SCREEN("Full Screen", AspectRatioFrameLayout.RESIZE_MODE_FILL),
    MODE_ZOOMED("Zoom", AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

    public final String label;
    public final int resizeMode;

    AspectMode(String label, int resizeMode) {
        this.label = label;
        this.resizeMode = resizeMode;
    }
}
