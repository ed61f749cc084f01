package app.ui.player.config;

/**
 * Resume helper provided to the player by AppComponent; the player reads no member of it yet.
 */
public class ResumeHelper {

}
