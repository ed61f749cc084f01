package app.vallevo.listeners;

import com.galribex.ui.vallevo.ValleVoActivity;

public final class OverlayDismissListener implements l.m.b.e.b.c.e.b {
    public final ValleVoActivity activity;
    @Override
    public final void a() {
        // Drops the activity's overlay reference when this callback fires.
        activity.overlay = null;
    }

    public OverlayDismissListener(ValleVoActivity activity) {
        this.activity = activity;
    }
}
