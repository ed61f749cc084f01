package app.ui.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ad link data; LinkObserver writes "link" and "clickThroughUrl" through {@link #editor}.
 */
public class LinkPreferences {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public LinkPreferences(Application application) {
        this.prefs = application.getSharedPreferences("link", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }
}
