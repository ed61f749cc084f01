package app.data.datasource.player;

/**
 * Watch repository provided to the player by AppComponent; the player reads no member of it yet.
 */
public class WatchRepository {

}
