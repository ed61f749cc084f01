package app.core.util;

/**
 * Base address of the app's server. Both names are read by callers and hold the same value, taken
 * from the "server.url" system property. It must end with "/" (callers append paths directly).
 */
public final class Constants {

    public static final String SERVER_BASE_URL = System.getProperty("server.url", "http://localhost:8080/api/");
    public static final String BASE_URL = SERVER_BASE_URL;

    private Constants() {
    }
}
