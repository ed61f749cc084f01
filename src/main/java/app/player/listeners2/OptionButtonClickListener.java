/*
 * Forwards a click from the view it is attached to onto the player's option button, running that
 * button's own click handler.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final
class OptionButtonClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public OptionButtonClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.binding.optionButton.performClick();
    }
}
