/*
 * Forwards a click from the view it is attached to onto the player's control button, so that
 * button's own click handler runs.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final
class ControlButtonClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public ControlButtonClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.binding.controlButton.performClick();
    }
}
