/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package app.player.ads.bridge;

public interface PlayerCallback {
}
