/*
 * Shares a media title as plain text: the share message, the media name and an IMDb title link
 * built from the media's id, sent with an ACTION_SEND intent that is started directly.
 */
package anime.details.listeners;

import android.content.Intent;
import android.view.View;

import anime9.com.R;

import app.helpers.CommonHelpers;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ShareClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {

        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {

        AnimeDetailsActivity activity = this.activity;
        Media media = this.media;
        Objects.requireNonNull(activity);

        String name = media.name;
        // getTmdbId must hold an integer; a null or non-numeric id makes parseInt throw
        // NumberFormatException, and nothing is shared. The parsed number is appended after the
        // "tt" prefix of the link.
        int imdbid = Integer.parseInt(media.getTmdbId());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", CommonHelpers.appendStringsInt(new StringBuilder().append(activity.getResources().getString(R.string.share_msg)).append(" ").append(name), " For more information please check", "https://www.imdb.com/title/tt", imdbid));
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
