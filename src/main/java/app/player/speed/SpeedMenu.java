/*
 * Holds the state SpeedClickListener reads: the player whose speed changes and the player activity
 * that supplies the controller. SpeedOption's constructor ignores both arguments.
 */
package app.player.speed;

import com.galribex.ui.player.activities.EasyPlexPlayerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;

public class SpeedMenu {
    public ArrayList<SpeedOption> speedOptions;
    public EasyPlexPlayerActivity activity;
    public SimpleExoPlayer player;

    public interface SpeedMenuHost {

    }

    public class SpeedOption {

        public SpeedOption(String label, SpeedMenuHost host) {
        }
    }

}
