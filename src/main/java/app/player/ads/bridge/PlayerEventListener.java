/*
 * Declares an empty interface; SpeedClickListener casts values of this type to PlayerController.
 */
package app.player.ads.bridge;

public interface PlayerEventListener {
}
