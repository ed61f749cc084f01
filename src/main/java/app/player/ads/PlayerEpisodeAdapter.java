package app.player.ads;

/**
 * The name the episode unlock-dialog listeners reach the player's episode adapter and its row
 * holder by; see EpisodeController.
 */
public abstract class PlayerEpisodeAdapter extends EpisodeController {
}
