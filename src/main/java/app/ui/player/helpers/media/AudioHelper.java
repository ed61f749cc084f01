package app.ui.player.helpers.media;

import app.ui.player.helpers.subtitles.SubtitleHelper;

/**
 * Audio helper provided to the player by AppComponent, built over the subtitle helper.
 */
public class AudioHelper {

    public final SubtitleHelper subtitleHelper;

    public AudioHelper(SubtitleHelper subtitleHelper) {
        this.subtitleHelper = subtitleHelper;
    }
}
