/*
 * Empty type for the player that adapters receive; every shown use casts it to the concrete player
 * activity.
 */
package app.player.ads;

public interface PlayerCallback {
}
