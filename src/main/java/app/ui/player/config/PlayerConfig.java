package app.ui.player.config;

/**
 * Player configuration object provided to the player by AppComponent; the player reads no member of it yet.
 */
public class PlayerConfig {

}
