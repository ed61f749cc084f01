/*
 * Resolves a YouTube trailer's stream for UpcomingTitlesActivity and leaves that activity in every
 * case. If extraction yields a non-empty URL under key 22, it launches EasyPlexMainPlayer with a
 * media key built from the title, that URL and the mediaKey field. Otherwise it opens the video's
 * YouTube watch page with an ACTION_VIEW intent. All three branches finish the activity after
 * starting the next screen.
 */
package app.upcoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import app.data.model.media.AdEventSink;
import app.helpers.CommonHelpers;

import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.upcoming.UpcomingTitlesActivity;

public class YouTubeTrailerExtractor extends at.huber.youtubeExtractor.YouTubeExtractor {
    public final String title;
    public final UpcomingTitlesActivity activity;
    /**
     * Holds the constructor's fourth argument. UpcomingDetailsObserver passes the backdrop path
     * here, and it ends up inside the player's media key.
     */
    public final String mediaKey;
    public final String videoId;

    public YouTubeTrailerExtractor(UpcomingTitlesActivity activity, Context context, String title, String mediaKey, String videoId) {
        super(context);
        this.activity = activity;
        this.title = title;
        this.mediaKey = mediaKey;
        this.videoId = videoId;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onExtractionComplete(SparseArray<at.huber.youtubeExtractor.YtFile> ytFiles, at.huber.youtubeExtractor.VideoMeta videoMeta) {
        if (ytFiles != null) {
            // Only the entry keyed 22 is considered. If it is missing or its URL is empty, no
            // other stream entry is tried and the watch page opens instead.
            at.huber.youtubeExtractor.YtFile ytFile = ytFiles.get(22);
            String url = ytFile != null ? ytFile.getUrl() : null;
            if (url != null && !url.isEmpty()) {
                // Play the extracted stream in the in-app player
                Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", AdEventSink.createMediaKey(
                    "4",
                    null, null, "trailer", title, url,
                    mediaKey, null, null,
                    null, null, null, null,
                    null, null, null, null, null, null, null
                ));

                // Start the player and finish the UpcomingTitlesActivity
                activity.startActivity(intent);
                activity.finish();
            } else {
                // No playable stream: open the trailer on YouTube
                Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(CommonHelpers.newBuilderFrom("https://www.youtube.com/watch?v=").append(videoId).toString()));
                activity.startActivity(intent);
                activity.finish();
            }
        }  else {

            // A null ytFiles takes the same watch-page fallback as a missing stream.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(CommonHelpers.newBuilderFrom("https://www.youtube.com/watch?v=").append(videoId).toString()));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
