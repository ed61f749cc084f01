package app.ui.player.helpers.media;

import app.ui.player.helpers.subtitles.SubtitleHelper;

/**
 * Ads status helper provided to the player by AppComponent, built over the subtitle helper.
 */
public class AdsStatusHelper {

    public final SubtitleHelper subtitleHelper;

    public AdsStatusHelper(SubtitleHelper subtitleHelper) {
        this.subtitleHelper = subtitleHelper;
    }
}
