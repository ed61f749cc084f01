/*
 * Hides the cancel-timer view and stops the player's pending countdown, if there is one.
 */
package app.player.listeners2;

import android.os.CountDownTimer;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class CancelTimerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer player = this.player;
        player.binding.cancelTimerView.setVisibility(View.GONE);
        CountDownTimer countDownTimer = player.countDownTimer;
        // Nulling the field after cancel shows later checks that no timer runs; with no timer, the
        // click only hides the view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            player.countDownTimer = null;
        }
    }

    public CancelTimerClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

}
