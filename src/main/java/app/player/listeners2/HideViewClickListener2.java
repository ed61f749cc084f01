/*
 * Click handler that sets the player's hideView to GONE, freeing its layout space; nothing here
 * makes it visible again.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HideViewClickListener2 implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        this.player.binding.hideView.setVisibility(View.GONE);
    }

    public HideViewClickListener2(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
