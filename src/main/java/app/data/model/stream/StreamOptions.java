package app.data.model.stream;

/**
 * The picture kept with a series stream the user picked: it goes to the player and into the watch
 * history as the backdrop.
 */
public class StreamOptions {

    private final String backdropPath;

    public StreamOptions(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }
}
