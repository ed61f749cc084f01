package app.core.data.remote;

/**
 * The outcome of a request handed to the screen: the data on success, the error message on
 * failure.
 */
public class Resource<T> {

    public final T data;
    public final String message;

    public Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }
}
