/*
 * StartApp display listener for one episode. When the ad reports it is displayed, it asks the
 * owner to play the stored item at the stored position. Hidden, clicked and not-displayed events
 * do nothing, so an ad that never displays never starts playback here.
 */
package app.player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.data.model.episode.EpisodeItem;

public class StartAppDisplayListener implements AdDisplayListener {
 public final EpisodeListAdapter.PlayerCallbackOwner owner;
 public final EpisodeItem media;
 public final int i;


 public StartAppDisplayListener(final EpisodeListAdapter.PlayerCallbackOwner playerCallbackOwner, final EpisodeItem media, final int position) {
  this.owner = playerCallbackOwner;
  this.media = media;
  this.i = position;
 }

 @Override
 public void adHidden(Ad ad) {

 }

 @Override
 public void adDisplayed(Ad ad) {
  owner.play(media, i);
 }

 @Override
 public void adClicked(Ad ad) {

 }

 @Override
 public void adNotDisplayed(Ad ad) {

 }
}
