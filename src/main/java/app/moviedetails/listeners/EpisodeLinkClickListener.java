/*
 * Responds to a choice in the episode link dialog by opening the selected stream. Embedded links
 * open in a web view activity. Other links open in the main player with a packed media payload,
 * and the choice is then recorded in the activity's playback history for the signed-in user.
 */
package app.moviedetails.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.galribex.data.local.entity.History;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.player.activities.EasyPlexMainPlayer;
import com.galribex.ui.player.activities.EmbedActivity;

import app.data.model.media.AdEventSink;

public final class EpisodeLinkClickListener implements DialogInterface.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity activity;

    public EpisodeLinkClickListener(MovieDetailsActivity episodeLinkClickListener, Media media) {
        activity = episodeLinkClickListener;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        // The value of which is used directly as an index into media.videos, so the dialog items
        // must be listed in the same order as that list.
        if (media.videos.get(which).getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", media.videos.get(which).getLink());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    AdEventSink.create(String.valueOf(media.getTmdbId()), null, media.videos.get(which).getServer(), "0", media.getTitle(), media.videos.get(which).getLink(), media.getBackdropPath(),
                    null, null, null, null, null, null, null, null, activity.genreName, null, null, null, activity.movie.imdbExternalId));
            intent.putExtra("movie", activity.movie);
            activity.startActivity(intent);
            // The history owner is set to the current user id first, so the equality test below
            // compares that id with itself whenever it is non-null.
            activity.history.userHistoryId = activity.authManager.getUserInfo().getId();
            if (activity.authManager.getUserInfo().getId() != null) {
                int userId = activity.authManager.getUserInfo().getId();
                History history = activity.history;
                if (userId == history.userHistoryId) {
                    history.link = media.videos.get(which).getLink();
                    History current = activity.history;
                    // Only the native player path writes history; embedded links record nothing,
                    // and the history object on the activity is updated in place before being
                    // saved.
                    current.releaseDate3 = "0";
                    current.genre3 = activity.genreName;
                    current.premium = media.premium;
                    activity.movieDetailViewModel.addToHistory(current);
                }
            }
        }
    }
}
