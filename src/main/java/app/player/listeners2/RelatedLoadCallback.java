package app.player.listeners2;

/**
 * Base of the observer that gets the titles of the genre picked in the secondary genre spinner;
 * the paged list observer reaches the player through parent.
 */
public abstract class RelatedLoadCallback {
    public final SecondaryGenreSpinnerListener.GenreObserver parent;

    protected RelatedLoadCallback(SecondaryGenreSpinnerListener.GenreObserver parent) {
        this.parent = parent;
    }
}
