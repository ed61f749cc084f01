package app.config;

import com.app.ui.player.settings.keys.PreferenceKeys;

/**
 * The series screen's names for the aspect-ratio preference key and default (PreferenceKeys).
 */
public final class TitlesRes {

    private TitlesRes() {
    }

    public static String getCastKey() {
        return PreferenceKeys.getPreferenceKey();
    }

    public static String getDefaultCastKey() {
        return PreferenceKeys.getDefaultValue();
    }
}
