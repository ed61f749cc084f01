package app.player.listeners2;

/**
 * Base of the observer that gets the movies of the genre picked in the genre spinner; the paged
 * list observer reaches the player through parent.
 */
public abstract class EpisodesLoadCallback {
    public final GenreSpinnerListener.GenreObserver parent;

    protected EpisodesLoadCallback(GenreSpinnerListener.GenreObserver parent) {
        this.parent = parent;
    }
}
