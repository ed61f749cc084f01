/*
 * Forwards a click from the view it is attached to onto the player's season spinner, opening its
 * selection as if it were tapped directly.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final
class ForwardButtonClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public ForwardButtonClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.binding.seasonSpinner.performClick();
    }
}
