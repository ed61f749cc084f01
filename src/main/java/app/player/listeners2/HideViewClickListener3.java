/*
 * Click handler that hides the player's dismissible panel.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HideViewClickListener3 implements View.OnClickListener {

    public final EasyPlexMainPlayer activity;


    public HideViewClickListener3(EasyPlexMainPlayer easyPlexMainPlayer) {
        activity = easyPlexMainPlayer;

    }


    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer easyPlexMainPlayer = activity;

        // GONE also removes the panel from layout, which frees the space it held.
        easyPlexMainPlayer.binding.dismissiblePanel.setVisibility(View.GONE);

    }
}
