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

    // The same key and default under the names the callers use.
    public static String key() { return getPreferenceKey(); }
    public static String defaultValue() { return getDefaultValue(); }
}
