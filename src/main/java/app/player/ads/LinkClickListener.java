/*
 * Handles a tap on a stream link row. An embed link opens EmbedActivity with the link in the
 * "link" extra. Any other link is wrapped in an AdEventSink request together with the current
 * title's ids, banner, slug, category, title, poster and genre, read from the PlayerController.
 * That request is stored on the adapter and played by the main player, and the server list is then
 * hidden.
 */
package app.player.ads;

import android.content.Intent;
import android.view.View;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EasyPlexPlayerActivity;
import com.galribex.ui.player.activities.EmbedActivity;

import app.data.model.media.AdEventSink;
import media.stream.StreamSource;
import app.ui.player.controller.PlayerController;

public final class LinkClickListener implements View.OnClickListener {
    public final LinkAdapter.LinkViewHolder viewHolder;
    public final StreamSource item;

    public LinkClickListener(LinkAdapter.LinkViewHolder viewHolder, StreamSource item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        LinkAdapter.LinkViewHolder viewHolder = this.viewHolder;
        StreamSource item = this.item;

        // Any embed value other than 1, including 0, takes the direct-play branch.
        if (item.getEmbed() == 1) {
            Intent intent = new Intent(viewHolder.adapter.player, EmbedActivity.class)
                    .putExtra("link", item.getLink());
            viewHolder.adapter.player.startActivity(intent);
        } else {
            // Each read casts getPlayerController to PlayerController; all the values describe the
            // media currently loaded in the player.
            String imdbId = ((PlayerController) viewHolder.adapter.player.getPlayerController()).getImdbId();
            String banner = ((PlayerController) viewHolder.adapter.player.getPlayerController()).currentBanner.get();
            String slug = ((PlayerController) viewHolder.adapter.player.getPlayerController()).getSlug();
            String category = ((PlayerController) viewHolder.adapter.player.getPlayerController()).getCategory();
            // The numeric id becomes text, for example 550 becomes "550".
            String tmdbId = String.valueOf(((PlayerController) viewHolder.adapter.player.getPlayerController()).getTmdbId());
            String title = ((PlayerController) viewHolder.adapter.player.getPlayerController()).getTitle();
            String link = item.getLink();
            // Arguments are positional: the null slots are left empty for this request, and the
            // filled ones must stay in the order create expects.
            viewHolder.adapter.request = AdEventSink.create(tmdbId, banner, category, slug, title, link, ((PlayerController) viewHolder.adapter.player.getPlayerController()).getMediaPoster(), null, null, null, null, null, null, null, null, ((PlayerController) viewHolder.adapter.player.getPlayerController()).getMediaGenre(), null, null, null, imdbId);
            viewHolder.adapter.player.playMediaStream(viewHolder.adapter.request);
            // host must be set before any tap; a null host passes the cast but throws
            // NullPointerException on binding below.
            EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) viewHolder.adapter.host;
            // The server list is hidden only after playback has been requested.
            activity.binding.serversLayout.setVisibility(View.GONE);
        }
    }
}
