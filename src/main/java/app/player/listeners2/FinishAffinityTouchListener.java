/*
 * Touch listener that finishes the player activity and every activity below it in the same task on
 * any touch event. It returns false, so the event is not reported as consumed.
 */
package app.player.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class FinishAffinityTouchListener implements View.OnTouchListener {

    public final EasyPlexMainPlayer player;

    public FinishAffinityTouchListener(EasyPlexMainPlayer activity) {
        player = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        player.finishAffinity();
        return false;
    }

}
