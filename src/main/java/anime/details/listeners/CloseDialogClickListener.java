/*
 * Listens for cast-state changes on the details screen and has the activity refresh its cast menu
 * for every state except 1.
 */
package anime.details.listeners;

import com.galribex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import com.google.android.gms.cast.framework.CastStateListener;

public final class CloseDialogClickListener implements CastStateListener {
    public final AnimeDetailsActivity activity;

    public CloseDialogClickListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCastStateChanged(int status) {
        AnimeDetailsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Only state 1 skips the refresh; the requireNonNull above fails fast when no activity was
        // given.
        if (status != 1) {
            activity.refreshCastMenu();
        }
    }
}
