package app.ui.player.helpers.quality;

/**
 * Video quality helper provided to the player by AppComponent; the player reads no member of it yet.
 */
public class QualityHelper {

}
