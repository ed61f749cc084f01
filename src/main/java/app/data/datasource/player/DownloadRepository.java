package app.data.datasource.player;

/**
 * Download repository provided to the player by AppComponent; the player reads no member of it yet.
 */
public class DownloadRepository {

}
