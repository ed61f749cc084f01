/*
 * Click listener that hides the player's overlay layout with GONE, so it also stops taking layout
 * space; nothing else changes.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HideOverlayClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public HideOverlayClickListener(EasyPlexMainPlayer activity) {
        player = activity;
    }

    @Override
    public final void onClick(View view) {
        player.binding.overlayLayout.setVisibility(View.GONE);
    }

}
