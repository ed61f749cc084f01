/*
 * Implements the empty SpeedMenuHost interface; its constructor ignores the SpeedMenu argument and
 * keeps no state.
 */
package app.player.speed;

public class SpeedDialogListener implements SpeedMenu.SpeedMenuHost {
    public SpeedDialogListener(SpeedMenu speedMenu) {

    }

}
