/*
 * Hides the player's panel on click by setting it to GONE, which removes it from layout rather
 * than only making it invisible.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final
class HideViewClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public HideViewClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View it) {
        player.binding.layoutPanel.setVisibility(View.GONE);
    }
}
