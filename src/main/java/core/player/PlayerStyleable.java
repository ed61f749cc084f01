package core.player;

import com.google.android.exoplayer2.ui.R;

/**
 * The XML attributes of the player view: the PlayerView attribute set of the player UI library
 * (13 player_layout_id, 15 resize_mode, 26 surface_type).
 */
public class PlayerStyleable {
    public static final int[] PLAYER_VIEW = R.styleable.PlayerView;
}
