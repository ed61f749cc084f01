/*
 * Reacts to a tap on a stream source row. An embed source opens EmbedActivity with its link. Any
 * other source switches the running player to that link. For a direct source, it copies the media
 * id, season, episode, position, server and name from the player's PlayerController into a new
 * AdEventSink request. It stores that request as the adapter's pendingRequest, passes it to
 * switchSource and hides the links list.
 */
package app.player.ads;

import android.content.Intent;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EasyPlexPlayerActivity;
import com.galribex.ui.player.activities.EmbedActivity;

import app.ui.player.controller.PlayerController;
import app.data.model.media.AdEventSink;
import media.stream.StreamSource;

public final class LinkSourceClickListener implements View.OnClickListener {
    public final LinkListAdapter.LinkViewHolder holder;
    public final StreamSource link;

    public LinkSourceClickListener(LinkListAdapter.LinkViewHolder holder, StreamSource link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public final void onClick(View v) {
        // Only an embed value of exactly 1 opens EmbedActivity. Any other value, such as 0, takes
        // the direct path.
        if (link.getEmbed() == 1) {
            Intent callPlayer = new Intent(holder.adapter.player, EmbedActivity.class);
            callPlayer.putExtra("link", link.getLink());
            holder.adapter.player.startActivity(callPlayer);
        } else {
            // Each value is read from the controller the player returns, cast to PlayerController;
            // a different controller type throws ClassCastException.
            final String media_id = ((PlayerController) holder.adapter.player.getController()).getMediaId();
            final String season_number = ((PlayerController) holder.adapter.player.getController()).seasonNumber.get();
            final String episode_number = ((PlayerController) holder.adapter.player.getController()).getEpisodeNumber();
            final String episode_title = ((PlayerController) holder.adapter.player.getController()).getEpisodeTitle();
            // The position is turned into text to fit the string argument of create.
            final String position = String.valueOf(((PlayerController) holder.adapter.player.getController()).getPosition());
            final String server = ((PlayerController) holder.adapter.player.getController()).getServer();
            holder.adapter.pendingRequest = AdEventSink.create(
                    media_id, season_number, episode_title, episode_number, server,
                    link.getLink(), position, null, null, null, null, null, null, null, null, null, null, ((PlayerController) holder.adapter.player.getController()).getMediaName(), null, null
            );
            // The request is stored on the adapter before switching, so the adapter holds the one
            // most recently sent.
            holder.adapter.player.switchSource(holder.adapter.pendingRequest);
            // helper must be the player activity. The cast throws ClassCastException otherwise,
            // and it runs after the switch has already been requested.
            EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) holder.adapter.helper;
            activity.binding.linksList.setVisibility(View.GONE);
        }
    }

}
