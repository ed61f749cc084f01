/*
 * Shares a media item as plain text through a send intent. The text combines a localized share
 * message, the title and a link built from the numeric TMDB id.
 */
package app.moviedetails.listeners;

import android.content.Intent;
import android.view.View;

import anime9.com.R;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;

import app.helpers.CommonHelpers;

public final class ShareClickListener implements View.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity activity;

    public ShareClickListener(MovieDetailsActivity shareClickListener, Media media) {
        activity = shareClickListener;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        String title = media.getTitle();
        // The TMDB id must be a decimal integer string, because parseInt throws
        // NumberFormatException otherwise and nothing is shared.
        int tmdbId = Integer.parseInt(media.getTmdbId());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // CommonHelpers.buildString receives share_msg, a space and the title, followed by a fixed
        // sentence, an IMDb title URL prefix and the id.
        intent.putExtra("android.intent.extra.TEXT",
                CommonHelpers.buildString(new StringBuilder().append(activity.getResources().getString(R.string.share_msg)).append(" ")
                .append(title), " For more information please check", "https://www.imdb.com/title/tt", tmdbId));
        // The intent is started directly with no chooser, so the system decides how to present the
        // send targets.
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
