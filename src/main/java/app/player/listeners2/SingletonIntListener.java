/*
 * A single shared cast-state listener, reached through INSTANCE, so registering it needs no new
 * object.
 */
package app.player.listeners2;

import com.galribex.ui.player.activities.EasyPlexPlayerActivity;

public final class SingletonIntListener implements com.google.android.gms.cast.framework.CastStateListener {
    public static final SingletonIntListener INSTANCE = new SingletonIntListener();

    @Override
    public final void onCastStateChanged(int status) {
        int mode = EasyPlexPlayerActivity.playerMode;
    }
}
