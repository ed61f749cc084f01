/*
 * Forwards a tap to the player's play button by calling performClick on it, so that button's own
 * click handling runs as if it were tapped directly.
 */
package app.player.listeners2;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayButtonClickListener implements View.OnClickListener
{
 public final EasyPlexMainPlayer player;
 @Override
 public final void onClick(final View view) {
  this.player.binding.playButton.performClick();
 }

 public PlayButtonClickListener(final EasyPlexMainPlayer player) {
  this.player = player;
 }
}
