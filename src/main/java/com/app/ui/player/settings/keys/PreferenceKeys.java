package com.app.ui.player.settings.keys;

/**
 * The player's aspect-ratio preference (chosen in Settings, applied by AspectRatioController).
 */
public final class PreferenceKeys {

    private PreferenceKeys() {
    }

    public static String getPreferenceKey() {
        return "player_aspect_ratio";
    }

    public static String getDefaultValue() {
        return "default";
    }
}
