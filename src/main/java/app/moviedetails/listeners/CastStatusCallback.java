/*
 * Relays Cast state changes to the details activity, calling onCastAvailable for every state value
 * except 1, which triggers nothing.
 */
package app.moviedetails.listeners;

import com.galribex.ui.moviedetails.MovieDetailsActivity;

public final class CastStatusCallback implements com.google.android.gms.cast.framework.CastStateListener {
    public final MovieDetailsActivity activity;

    public CastStatusCallback(MovieDetailsActivity castStatusCallback) {
        activity = castStatusCallback;
    }

    @Override
    public final void onCastStateChanged(int state) {
        MovieDetailsActivity activity = this.activity;
        if (state != 1) {
            activity.onCastAvailable();
        }
    }
}
