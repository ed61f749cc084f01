/*
 * Handles a choice in the stream picker dialog for one media item. An embed link opens
 * EmbedActivity with just the link; any other link opens the main player with a media key built by
 * AdEventSink, the media itself and picture-in-picture enabled, then records a History entry on
 * the adapter and inserts it on the io scheduler. Google Drive and plain links differ only in the
 * flag passed as the ninth key argument. The dialog is dismissed on every path, and the chosen
 * index is ignored because the stream was captured at construction.
 */
package app.details.ui;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.model.media.AdEventSink;
import app.transitions.ActivityTransitions;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;

import media.stream.StreamSource;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    public final DetailsScreen.DetailsScreenHolder holder;
    public final StreamSource streamLink;
    public final Media media;

    public PlayerChoiceListener(DetailsScreen.DetailsScreenHolder holder, StreamSource streamSource, Media media) {
        this.holder = holder;
        this.streamLink = streamSource;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        var holder = this.holder;
        var streamLink = this.streamLink;
        var media = this.media;

        // Embed streams skip the player and the history step entirely; only the raw link is handed
        // on.
        if (streamLink.getEmbed() == 1) {
            var intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", streamLink.getLink());
            holder.adapter.context.startActivity(intent);
            dialog.dismiss();
        } else if (streamLink.getGoogleDrive() == 1) {
            var intent2 = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            // The ninth argument is 1 here and null in the plain branch; everything else in the
            // key, including premium, subscription type and IMDb id, is built the same way.
            intent2.putExtra("easyplex_media_key", AdEventSink.buildMediaKey(media.getTmdbId(), null, streamLink.getServer(), "0", media.getTitle(), streamLink.getLink(), media.getBackdropPath(), null, 1, null, null, null, null, null, null, null, Integer.valueOf(media.premium), null, media.substype, media.imdbExternalId));
            intent2.putExtra("movie", media);
            intent2.putExtra("pipEnable", true);
            holder.adapter.context.startActivity(intent2);
            // The transition is applied after startActivity so it affects the player launch just
            // issued.
            ActivityTransitions.applyTransition(holder.adapter.context);
            // The history is kept in the shared adapter field rather than passed on, because the
            // insert task is given only the holder; a later choice overwrites it.
            holder.adapter.history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), media.getBackdropPath(), media.getLink());
            // The history stream link comes from the media's first video, not from the chosen
            // stream, so videos must be non-empty or get(0) throws IndexOutOfBoundsException.
            holder.adapter.history.streamLink = media.videos.get(0).getLink();
            holder.adapter.history.premium = media.premium;
            holder.adapter.history.releaseDate3 = "0";
            // Without a TMDB id the history object is still built and stored on the adapter but
            // never inserted.
            if (media.getTmdbId() != null) {
                // The insert runs on the io scheduler, and its Disposable is added to the
                // adapter's executor.
                holder.adapter.executor.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistoryInsertRunnable(holder)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
            }
            dialog.dismiss();
        } else {
            var intent3 = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            intent3.putExtra("easyplex_media_key", AdEventSink.buildMediaKey(media.getTmdbId(), null, streamLink.getServer(), "0", media.getTitle(), streamLink.getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null, Integer.valueOf(media.premium), null, media.substype, media.imdbExternalId));
            intent3.putExtra("movie", media);
            intent3.putExtra("pipEnable", true);
            holder.adapter.context.startActivity(intent3);
            ActivityTransitions.applyTransition(holder.adapter.context);
            holder.adapter.history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), media.getBackdropPath(), media.getLink());
            holder.adapter.history.streamLink = media.videos.get(0).getLink();
            holder.adapter.history.premium = media.premium;
            holder.adapter.history.releaseDate3 = "0";
            if (media.getTmdbId() != null) {
                holder.adapter.executor.add(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new HistoryInsertRunnable2(holder)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
            }
            dialog.dismiss();
        }
    }
}
