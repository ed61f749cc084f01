package app.player.listeners2;

/**
 * Base of the listener that loads the streaming list of a picked genre: source is the observer
 * that filled the genre spinner, and ResultObserver is the observer of the genre request.
 */
public abstract class HorizontalListLoader {
    public final GenresObserver2 source;

    protected HorizontalListLoader(GenresObserver2 source) {
        this.source = source;
    }

    public abstract class ResultObserver implements io.reactivex.rxjava3.core.Observer {
        public final HorizontalListLoader outer = HorizontalListLoader.this;
    }
}
