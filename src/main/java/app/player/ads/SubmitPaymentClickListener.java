package app.player.ads;

import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.AdEventSink;
import media.subtitle.SubtitleLink;
import app.ui.player.controller.PlayerController;

/**
 * On a source tap, builds a stream record from the chosen link and the controller's current media.
 * It hands the record to the controller and marks a stream as selected.
 */
public final class SubmitPaymentClickListener implements View.OnClickListener {
 public final SourceAdapter.SourceViewHolder owner;
 public final SubtitleLink info;

 public SubmitPaymentClickListener(SourceAdapter.SourceViewHolder owner, SubtitleLink info) {
  this.owner = owner;
  this.info = info;
 }

 @Override
 public final void onClick(View view) {
  SourceAdapter.SourceViewHolder holder = owner;
  SubtitleLink link = info;
  String server = link.getServer();
  String url = link.getLink();
  String mediaId = ((PlayerController) holder.adapter.controller.getPlayerController()).getMediaId();
  String title = ((PlayerController) holder.adapter.controller.getPlayerController()).getTitle();
  String type = ((PlayerController) holder.adapter.controller.getPlayerController()).getType();
  String season = String.valueOf(((PlayerController) holder.adapter.controller.getPlayerController()).getSeason());
  String poster = ((PlayerController) holder.adapter.controller.getPlayerController()).getPoster();
  String episode = String.valueOf(((PlayerController) holder.adapter.controller.getPlayerController()).getEpisode());
  SourceAdapter adapter = holder.adapter;
  // The subtitle's name and link in the slots of the label and the subtitle file, with the media's
  // id, server, type, title, poster and season; then come backdrop and external id. With no saved
  // value, the external id is the literal "external_id".
  adapter.mediaStream = AdEventSink.create(mediaId, link.getName(), server, type, title, null, poster, url, null, null, null, null, null, season, null, null, null,
    ((PlayerController) adapter.controller.getPlayerController()).getBackdrop(), null, holder.adapter.preferences.getString("external_id", "external_id"));
  SourceAdapter sourceAdapter = holder.adapter;
  sourceAdapter.controller.setMediaStream(sourceAdapter.mediaStream);
  Object streamValue = ((PlayerController) holder.adapter.controller.getPlayerController()).currentStream.get();
  ((EasyPlexMainPlayer) holder.adapter.callback).setStreamSelected(true);
 }
}
