/*
 * Refreshes the activity's media route menu item on each Cast state change, except the one with
 * value 1.
 */
package app.ui.cast;

import com.galribex.ui.base.BaseActivity;

import java.util.Objects;

import com.google.android.gms.cast.framework.CastStateListener;

public final class CastStatusListener implements CastStateListener {
    public final BaseActivity activity;

    @Override
    public final void onCastStateChanged(int status) {
        BaseActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // In the Cast framework's CastState, 1 is NO_DEVICES_AVAILABLE, so the menu item is left
        // untouched while no device is found.
        if (status != 1) {
            activity.updateMediaRouteItem();
        }
    }

    public CastStatusListener(BaseActivity activity) {
        this.activity = activity;
    }
}
