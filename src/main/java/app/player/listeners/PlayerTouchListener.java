/*
 * Lets the controller's gesture lock decide whether touches on the view are consumed. onTouch
 * returns the lock's current value, so true stops the view's own touch handling, and it returns
 * false when no controller is bound.
 */
package app.player.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.PlayerControllerBinding;
import app.ui.player.controller.PlayerController;

public final class PlayerTouchListener implements View.OnTouchListener {

    public interface TouchHost {
    }

    public final TouchHost host;

    public PlayerTouchListener(TouchHost host, int unused) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PlayerController controller = ((PlayerControllerBinding) host).viewState;
        if (controller != null) {
            return controller.gestureLock.get().booleanValue();
        }
        return false;
    }
}
