/*
 * Hides the player's overlay and cancels its countdown timer if one is set, then nulls the field.
 * A later tap finds no timer and only hides the view again.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HideOverlayClickListener3 implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    @Override
    public final void onClick(final View view) {
        final EasyPlexMainPlayer player = this.player;
        player.binding.overlayLayout.setVisibility(View.GONE);
        if (player.countDownTimer != null) {
            player.countDownTimer.cancel();
            player.countDownTimer = null;
        }
    }

    public HideOverlayClickListener3(final EasyPlexMainPlayer player) {
        this.player = player;
    }
}
