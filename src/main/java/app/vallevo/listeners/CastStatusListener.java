/*
 * Reacts to Cast state changes by asking the activity to refresh its Cast menu for every state
 * value other than 1. A state of 1 is ignored.
 */
package app.vallevo.listeners;

import com.galribex.ui.seriedetails.ValleVoActivity;

public final class CastStatusListener implements com.google.android.gms.cast.framework.CastStateListener {
    public final ValleVoActivity activity;

    public CastStatusListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCastStateChanged(int i) {
        ValleVoActivity activity = this.activity;


        if (i != 1) {
            activity.updateCastMenu();
        }
    }
}
