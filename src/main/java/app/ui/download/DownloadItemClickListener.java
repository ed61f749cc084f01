/*
 * Decides what a tap on a saved-download row does. posterPath2 selects one of three branches, and
 * each branch splits again on whether a Cast session is connected. With a connected session, the
 * download becomes a buffered MediaInfo, and a popup menu offers queue actions. Each branch hands
 * those actions to its own listener: AddToQueueMenuListener, QueueMenuListener or
 * PlayNextMenuListener. Without a session, the main player activity is started with a media object
 * from AdEventSink.create. The first branch passes an id; the other two pass language plus rating,
 * size and other details, and attach the Download itself.
 */
package app.ui.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import anime9.com.R;

import com.galribex.data.local.entity.Download;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.Objects;

import app.data.model.media.AdEventSink;
import app.ui.download.DownloadAdapter.DownloadViewHolder;
import app.ui.player.cast.queue.CastQueue;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class DownloadItemClickListener implements View.OnClickListener {
    public final DownloadViewHolder holder;
    public final Download download;
    public final Context context;

    @Override
    public final void onClick(View view) {
        DownloadViewHolder downloadViewHolder = this.holder;
        final Download download = this.download;
        final Context context = this.context;
        // A null holder throws before any branch runs.
        Objects.requireNonNull(downloadViewHolder);
        // posterPath2 works as a branch code here: "0", "1" or any other value. A null posterPath2
        // throws NullPointerException from equals.
        if (download.posterPath2.equals("0")) {
            // Without a current session, or with one that is not connected, playback goes to the
            // local player instead.
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            if(castSession != null && castSession.isConnected()){
                // The title fills both title and subtitle, and the backdrop URL becomes the single
                // image.
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.title2);
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.title2);
                WebImage imageMedia_ = new WebImage(Uri.parse(download.backdropPath2), 0, 0);
                movieMetadata.addImage(imageMedia_);
                ArrayList<MediaTrack> tracks = new ArrayList<MediaTrack>();
                // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED. The track list is empty, so no
                // text or audio tracks are offered to the receiver.
                MediaInfo mediaInfoClient = new MediaInfo.Builder(download.streamLink).setStreamType(1).setMetadata(movieMetadata).setMediaTracks(tracks).build();
                // A null streamLink ends the cast path with IllegalArgumentException, before any
                // menu appears.
                if (download.streamLink == null)
                    throw new IllegalArgumentException("contentID cannot be null");
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                // A session without a media client ends the tap with nothing shown.
                if (remoteMediaClient != null) {
                    CastQueue castQueue = CastQueue.getInstance(context);
                    PopupMenu popupMenu = new PopupMenu(context, downloadViewHolder.binding.rootLayout);
                    // The reduced detached menu appears when the queue is detached or empty, which
                    // are the cases where the listener loads a whole queue.
                    int menuRes = castQueue.detached || castQueue.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                    popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
                    // In the "0" branch, menu choices go to AddToQueueMenuListener.
                    popupMenu.setOnMenuItemClickListener(new AddToQueueMenuListener(context, mediaInfoClient, remoteMediaClient));
                    popupMenu.show();
                }
            }else  if(download.tmdbId2 != null){
                Intent movieIntent = new Intent(context, EasyPlexMainPlayer.class);
                // Only the id, posterPath2, title, stream link, backdrop, premium flag and
                // imdbExternalId are passed; every other argument is null.
                movieIntent.putExtra("easyplex_media_key", AdEventSink.create(download.tmdbId2, null, null, download.posterPath2, download.title2, download.streamLink, download.backdropPath2, null, null, null , null, null, null, null, null, null, download.premium, null, null,download.imdbExternalId));
                context.startActivity(movieIntent);
                // Only the "0" branch applies ActivityTransitions after starting the player.
                app.transitions.ActivityTransitions.applyTransition(context);
            }else {
                Intent movieIntent = new Intent(context, EasyPlexMainPlayer.class);
                // Same launch as above, with mediaId2 taking the id slot.
                movieIntent.putExtra("easyplex_media_key", AdEventSink.create(download.mediaId2, null, null, download.posterPath2, download.title2, download.streamLink, download.backdropPath2, null, null, null , null, null, null, null, null, null, download.premium, null, null,download.imdbExternalId));
                context.startActivity(movieIntent);
                app.transitions.ActivityTransitions.applyTransition(context);
            }
        } else if (download.posterPath2.equals("1")) {
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            if(castSession != null && castSession.isConnected()){
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.title2);
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.title2);
                WebImage imageMedia_ = new WebImage(Uri.parse(download.backdropPath2), 0, 0);
                movieMetadata.addImage(imageMedia_);
                ArrayList<MediaTrack> tracks = new ArrayList<MediaTrack>();
                MediaInfo mediaInfoClient = new MediaInfo.Builder(download.streamLink).setStreamType(1).setMetadata(movieMetadata).setMediaTracks(tracks).build();
                if (download.streamLink == null)
                    throw new IllegalArgumentException("contentID cannot be null");
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CastQueue castQueue = CastQueue.getInstance(context);
                    PopupMenu popupMenu = new PopupMenu(context, downloadViewHolder.binding.rootLayout);
                    int menuRes = castQueue.detached || castQueue.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                    popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
                    // Same cast path as the "0" branch, except menu choices go to
                    // QueueMenuListener.
                    popupMenu.setOnMenuItemClickListener(new QueueMenuListener(context, mediaInfoClient, remoteMediaClient));
                    popupMenu.show();
                }
            }else {
                // Each local is read from the Download field on its right, and the call below
                // passes them by position, so match arguments by those fields.
                String movieTitle = download.title2;
                String movieRate = download.voteAverage2;
                String movieRelease = download.popularity2;
                String movieGenre = download.downloadPath;
                String movieSize = download.fileSize;
                String movieQuality = download.quality;
                String movieduration = download.runtime2;
                String movieImagBackDrop = download.backdropPath2;
                String moviePath = download.streamLink;
                Intent movieIntent = new Intent(context, EasyPlexMainPlayer.class);
                // Integer.parseInt needs popularity2 to be a decimal integer string; otherwise a
                // NumberFormatException ends the tap. language takes the slot where the "0" branch
                // passes an id, and fileSize is passed twice.
                movieIntent.putExtra("easyplex_media_key", AdEventSink.create(download.language, null, null, null, movieTitle, moviePath, movieImagBackDrop, null, Integer.parseInt(movieRelease), movieQuality, movieSize, movieRate, movieGenre, movieduration, download.progress, movieSize, download.premium, null, null,download.imdbExternalId));
                // The whole Download is attached under both "movie" and "history", which putExtra
                // accepts only for a Parcelable or Serializable type.
                movieIntent.putExtra("movie", download);
                movieIntent.putExtra("history", download);
                // Unlike the "0" branch, no transition is applied after this launch.
                context.startActivity(movieIntent);
            }
        }else{
            // Any other posterPath2 value lands here. The cast and local paths match the "1"
            // branch, except menu choices go to PlayNextMenuListener.
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            if(castSession != null && castSession.isConnected()){
                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.title2);
                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.title2);
                WebImage imageMedia_ = new WebImage(Uri.parse(download.backdropPath2), 0, 0);
                movieMetadata.addImage(imageMedia_);
                ArrayList<MediaTrack> tracks = new ArrayList<MediaTrack>();
                MediaInfo mediaInfoClient = new MediaInfo.Builder(download.streamLink).setStreamType(1).setMetadata(movieMetadata).setMediaTracks(tracks).build();
                if (download.streamLink == null)
                    throw new IllegalArgumentException("contentID cannot be null");
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    CastQueue castQueue = CastQueue.getInstance(context);
                    PopupMenu popupMenu = new PopupMenu(context, downloadViewHolder.binding.rootLayout);
                    int menuRes = castQueue.detached || castQueue.getCount() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                    popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
                    // PlayNextMenuListener receives the same MediaInfo and client as the other
                    // branches' listeners.
                    popupMenu.setOnMenuItemClickListener(new PlayNextMenuListener(context, mediaInfoClient, remoteMediaClient));
                    popupMenu.show();
                }
            }else{
                String movieTitle = download.title2;
                String movieRate = download.voteAverage2;
                String movieRelease = download.popularity2;
                String movieGenre = download.downloadPath;
                String movieSize = download.fileSize;
                String movieQuality = download.quality;
                String movieduration = download.runtime2;
                String movieImagBackDrop = download.backdropPath2;
                String moviePath = download.streamLink;
                Intent movieIntent = new Intent(context, EasyPlexMainPlayer.class);
                // Same argument order as the "1" branch, including the parse of popularity2 and
                // the repeated fileSize.
                movieIntent.putExtra("easyplex_media_key", AdEventSink.create(download.language, null,  null, null, movieTitle, moviePath, movieImagBackDrop, null,Integer.parseInt(movieRelease),movieQuality,movieSize,movieRate, movieGenre,movieduration,download.progress,movieSize,download.premium,null,null,download.imdbExternalId));
                movieIntent.putExtra("movie",download);
                movieIntent.putExtra("history",download);
                // No transition is applied here either.
                context.startActivity(movieIntent);
            }
        }
    }

    public DownloadItemClickListener(DownloadViewHolder holder, Download download, Context context) {
        this.holder = holder;
        this.download = download;
        this.context = context;
    }
}
