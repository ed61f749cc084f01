/*
 * Click listener that hides the next-up layout and cancels its pending countdown so the next
 * episode does not start.
 */
package app.player.listeners2;

import android.os.CountDownTimer;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class HideNextUpClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public HideNextUpClickListener(EasyPlexMainPlayer activity) {
        player = activity;
    }

    @Override
    public final void onClick(View view) {

        player.binding.nextUpLayout.setVisibility(View.GONE);
        CountDownTimer countDownTimer = player.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field marks that no countdown is active, so other null checks skip it
            // and repeated clicks do nothing more.
            player.countDownTimer = null;
        }

    }

}
