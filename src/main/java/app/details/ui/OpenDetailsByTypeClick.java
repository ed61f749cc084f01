/*
 * Routes a click on a genre list item to one of three detail screens, chosen from the media's
 * anime flag and whether it has a series name, and starts that screen from the adapter's context
 * with the media under the "movie" extra.
 */
package app.details.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galribex.data.local.entity.Media;
import com.galribex.ui.animes.AnimeDetailsActivity;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.seriedetails.ValleVoActivity;

public final class OpenDetailsByTypeClick implements View.OnClickListener {
    public final GenreListAdapter holder;
    public final Media media;

    public OpenDetailsByTypeClick(GenreListAdapter holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        var holder = this.holder;
        var movie = this.media;
        // The anime flag is tested before the name, so an anime that also has a name still opens
        // AnimeDetailsActivity; a non-anime with a non-null name opens ValleVoActivity, and only a
        // null name falls through to MovieDetailsActivity.
        if (movie.isAnime == 1) {
            var intent = new Intent(holder.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", movie);
            Context context = holder.context;
            context.startActivity(intent);
        } else if (movie.name != null) {
            var intent = new Intent(holder.context, ValleVoActivity.class);
            intent.putExtra("movie", movie);
            Context context = holder.context;
            context.startActivity(intent);

        } else {
            var intent = new Intent(holder.context, MovieDetailsActivity.class);
            intent.putExtra("movie", movie);
            Context context = holder.context;
            context.startActivity(intent);
        }
    }
}
