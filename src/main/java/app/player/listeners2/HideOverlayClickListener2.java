/*
 * Click handler that hides hideOverlayView with GONE, so it stops taking layout space as well as
 * being invisible.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HideOverlayClickListener2 implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        this.player.binding.hideOverlayView.setVisibility(View.GONE);
    }

    public HideOverlayClickListener2(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
