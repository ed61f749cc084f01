/*
 * Launches the main player for a movie when a dialog button is clicked. It packs the media's ids,
 * title and poster with the resolver's server and link into the player extra.
 */
package app.ui.history;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.model.media.AdEventSink;
import media.stream.StreamSource;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;

public final class MoviePlayerLaunchListener implements DialogInterface.OnClickListener {
    public final WatchingHistoryItemA holder;
    public final Media media;
    public final StreamSource resolver;

    public MoviePlayerLaunchListener(WatchingHistoryItemA holder, Media media, StreamSource resolver) {
        this.holder = holder;
        this.media = media;
        this.resolver = resolver;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(holder.holder.adapter.context, EasyPlexMainPlayer.class);
        // The premium value is boxed with Integer.valueOf; every slot not filled from media or the
        // resolver is null.
        intent.putExtra("easyplex_media_key",
                AdEventSink.create(media.getTmdbId(), null, resolver.getServer(), "0", media.getTitle(), resolver.getLink(),
                        media.getPosterPath(), null, null, null, null, null, null, null, null, null,
                        Integer.valueOf(media.premium), null, null, media.imdbExternalId));
        intent.putExtra("movie", media);
        holder.holder.adapter.context.startActivity(intent);
        // The transition is applied after startActivity, and the dialog is dismissed last.
        app.transitions.ActivityTransitions.applyTransition(holder.holder.adapter.context);
        dialog.dismiss();
    }
}
