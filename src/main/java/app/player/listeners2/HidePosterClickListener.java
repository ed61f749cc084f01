/*
 * Click listener that hides the player's poster layout with GONE, so it also stops taking layout
 * space; nothing else changes.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HidePosterClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public HidePosterClickListener(EasyPlexMainPlayer activity) {
        player = activity;
    }

    @Override
    public final void onClick(View view) {
        player.binding.posterLayout.setVisibility(View.GONE);
    }
}
