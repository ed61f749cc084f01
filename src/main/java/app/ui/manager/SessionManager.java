package app.ui.manager;

/**
 * Provided to the screens by AppComponent; none of them reads a member of it.
 */
public class SessionManager {
}
